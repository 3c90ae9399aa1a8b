/*
 * Leaves multi-select mode: hides the cancel button, unmarks every loaded item, empties the
 * selected set, redraws the list and shows a count of zero.
 */
package com.kotlin.goodscenter.ui.base

import android.view.View

class ClearSelectionAction(private val fragment: BaseGoodsListRefreshFragment) : () -> Unit {

    override fun invoke() {
        fragment.tvCancelSelect.visibility = View.INVISIBLE
        fragment.mItemList.forEach { it.select = false }
        fragment.getSelectedGoods().clear()
        fragment.getGoodsAdapter()?.notifyDataSetChanged()
        fragment.tvSelectGoodsMount.text = "0"
    }
}
