/*
 * Gives cart screens a lazy-loading fragment base that implements CartView with empty result
 * callbacks, so a subclass overrides only the results it uses. Both error callbacks are final and
 * first pass the error to the abstract onCommonInterceptorHandleError. The exception variant then
 * always logs, while the message variant shows a toast only when the interceptor declines.
 */
package com.zenvidex.xstore.stockcenter.home.ui.fragment

import android.text.TextUtils
import android.util.Log
import cart.CartView
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.base.data.protocol.cart.CartGoodsBean
import com.kotlin.base.data.protocol.cart.CartInfo
import com.kotlin.base.data.protocol.cart.GoodsInCartBean
import com.kotlin.base.data.protocol.cart.GoodsListInCartRes
import com.kotlin.base.data.protocol.goods.PriceTypeListInfo
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBean
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBeanListInfo
import com.kotlin.base.data.protocol.goods.detail.GoodsInLib
import com.kotlin.base.data.protocol.inventory.InventoryInfoBean
import com.kotlin.base.data.protocol.order.RecentGoodsBeanInfo
import com.kotlin.base.data.protocol.share.CompanyShareQrResp
import com.kotlin.base.ext.showToast
import com.kotlin.base.ui.fragment.LazyFragment1
import com.kotlin.base.utils.LogUtils
import com.kotlin.ordercenter.data.protocol.cart.CartInfoListBean
import com.kotlin.ordercenter.data.protocol.cart.CheckoutBean
import com.kotlin.ordercenter.data.protocol.cart.DraftReq
import com.kotlin.ordercenter.data.protocol.cart.RecentCategoryInfo
import com.kotlin.ordercenter.data.protocol.order.DraftListInfo

abstract class BaseCartMvpLazyFragment : LazyFragment1(), CartView {
    /**
     * Left empty, so no loading indicator appears unless a subclass overrides this.
     */
    override fun showLoading(cancelable: Boolean, neeDelay: Boolean, method: String?) {
    }

    final override fun onError(path: String, exception: Throwable?) {
        // The whole handling sits inside try, so a throw from the subclass interceptor or from
        // logging is logged instead of escaping the error callback.
        try {
            // The interceptor's Boolean result is ignored here, so logging happens whether or not
            // the error was handled.
            onCommonInterceptorHandleError(null, path, null, exception)
            LogUtils.logError(
                "onError",
                "path=$path"
            )
            // Logs a second time through android Log, this time with the exception's stack trace
            // attached.
            Log.e("onError", "path=$path", exception)
        } catch (e: Exception) {
            Log.e("onError", "try error", e)
        }
    }

    /**
     * Returns true when the subclass has handled the error itself. All parameters default to null,
     * and the exception callback passes null for text and code.
     */
    abstract fun onCommonInterceptorHandleError(
        text: String? = null,
        path: String? = null,
        code: Long? = null,
        exception: Throwable? = null,
    ): Boolean

    final override fun onError(text: String, path: String, code: Long) {
        var handlerd = onCommonInterceptorHandleError(text, path, code, null)
        // No toast is shown when the error was handled or the text is empty; for example,
        // handled=false with text="" shows nothing.
        if (!handlerd && !TextUtils.isEmpty(text)) {
            showToast(text)
        }
    }

    /**
     * The result callbacks from here down are deliberate no-ops; override the one whose result a
     * screen needs.
     */
    override fun onCommonInventoryInfoBeanListResult(
        path: String,
        result: List<InventoryInfoBean>,
    ) {
    }

    override fun onCommonGoodsListInCartResResult(
        path: String,
        result: GoodsListInCartRes,
    ) {
    }

    override fun onCommonFindGoodsBeanListResult(
        path: String,
        goodsBean: GoodsDetailBeanListInfo,
    ) {
    }

    override fun onCommonGoodsDetailResult(path: String, result: GoodsDetailBean) {
    }

    override fun onCommonCartInfoResult(path: String, result: CartInfo) {
    }

    override fun onCommonPriceTypeListResult(path: String, result: PriceTypeListInfo) {
    }

    override fun onFindGoodsInLibResult(path: String, goods: GoodsInLib) {
    }

    override fun onAuthorizationElementsResult(
        path: String,
        result: AuthorizationElements,
    ) {
    }

    override fun onDraftResult(path: String, result: DraftReq) {
    }

    override fun onDraftListResult(path: String, result: DraftListInfo) {
    }

    override fun onCartInfoListResult(path: String, result: CartInfoListBean) {
    }

    override fun onCheckoutResult(path: String, result: CheckoutBean) {
    }

    override fun onCompanyShareQrResult(path: String, result: CompanyShareQrResp) {
    }

    override fun onRecentGoodsResult(
        path: String,
        recentGoodsBeanInfo: RecentGoodsBeanInfo,
    ) {
    }

    override fun onCartGoodsResult(path: String, result: CartGoodsBean) {
    }

    override fun onGoodsInCartResult(path: String, result: GoodsInCartBean) {
    }

    override fun onRecentCategoryResult(
        path: String,
        remarkHistoryBeanList: RecentCategoryInfo,
    ) {
    }
    override fun onStringListResult(path: String, list: List<String>?) {

    }


}
