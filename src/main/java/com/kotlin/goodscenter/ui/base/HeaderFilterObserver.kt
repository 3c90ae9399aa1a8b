/*
 * Handles the stock list loaded for the header filter: caches it app-wide, copies it into the
 * fragment, then shows the stock filter popup anchored at filterAnchorView. The popup is built
 * once and reused through updateData after that; the arrow icon shows folded while it is open and
 * unfolded again on dismiss.
 */
package com.kotlin.goodscenter.ui.base

import com.kotlin.base.common.AppCache
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.ext.setDrawableIcons
import com.kotlin.base.rx.FragmentObserver
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.ui.home.dailog.CangKuFilterPop
import razerdp.basepopup.BasePopupWindow

class HeaderFilterObserver(private val fragment: BaseGoodsListRefreshFragment) : FragmentObserver<List<StockBean>>(fragment){
    override fun onNext(t: List<StockBean>) {
        AppCache.setStockList(t)
        // The list is cleared and refilled in place, not replaced, so the fragment keeps the same
        // list object.
        fragment.getStockList().clear()
        fragment.getStockList().addAll(t)

        fragment.tvStockFilter?.setDrawableIcons(null, null, R.mipmap.smallarrows_gray_fold, null)

        if (fragment.getStockFilterPop() == null){
            // activity!! throws if the fragment is no longer attached when the data arrives.
            fragment.setStockFilterPop(CangKuFilterPop(
                    fragment.activity!!,
                    bean =  fragment.getSearchGoodReq(),
                    level = 1,
                    list = fragment.getStockList()).apply { setOutSideDismiss(true) })
            fragment.getStockFilterPop()?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    fragment.tvStockFilter?.setDrawableIcons(null, null, R.mipmap.smallarrows_gray_unfold, null)
                }
            })
        }else{
            fragment.getStockFilterPop()?.updateData(
                    bean =  fragment.getSearchGoodReq(),
                    level = 1,
                    list = fragment.getStockList())
        }

        // Set on every call, for new and reused popups alike, so each choice reaches
        // getFilterGood.
        fragment.getStockFilterPop()?.setOnFilterListener(fragment::getFilterGood)
        fragment.getStockFilterPop()?.showPopupWindow(fragment.filterAnchorView)
    }
}
