/*
 * Passes a chosen first-level and second-level filter pair on to the fragment's getFilterGood.
 */
package com.kotlin.goodscenter.ui.base

class FilterGoodsReference (private val fragment: BaseGoodsListRefreshFragment) : (Int, Int) -> Unit {
    override fun invoke(firstLeve: Int, twoLeve: Int) {
        fragment.getFilterGood(firstLeve, twoLeve)
    }
}
