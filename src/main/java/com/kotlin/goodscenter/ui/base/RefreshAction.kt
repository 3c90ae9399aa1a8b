/*
 * Sets the fragment's refresh flag to true before calling loadAsyncData, so the load runs with it
 * set.
 */
package com.kotlin.goodscenter.ui.base

class RefreshAction(private val fragment: BaseGoodsListRefreshFragment) : () -> Unit {
    override fun invoke() {
        fragment.setRefresh(true)
        fragment.loadAsyncData()
    }
}
