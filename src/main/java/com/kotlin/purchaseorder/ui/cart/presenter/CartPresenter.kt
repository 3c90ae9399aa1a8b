/*
 * Sends cart, quote, remark, draft and checkout requests through the injected CartService, and
 * page permission requests through AuthorizationService, then hands each result to one callback of
 * the attached CartView. Every public method goes through the private request extension, which
 * optionally shows loading, hides it when a value arrives and reports a failure to onError with
 * that call's path. Screens such as RecentGoodsListFragment assign mView right after injection.
 * Requests that share a callback pass their path along, so the view can tell a draft save from a
 * remark save.
 */
package com.kotlin.purchaseorder.ui.cart.presenter

import app.base.view.BaseView
import com.kotlin.base.data.protocol.goods.PriceTypeListInfo
import com.kotlin.base.data.protocol.order.CommonRemarkReq
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.service.CommonService
import com.kotlin.business.service.AuthorizationService
import com.kotlin.business.service.GoodsSearchService
import com.kotlin.business.service.ShareService
import com.kotlin.purchaseorder.data.protocol.cart.CartInfoListBean
import com.kotlin.purchaseorder.data.protocol.cart.CartInfoReq
import com.kotlin.purchaseorder.data.protocol.cart.CheckoutBean
import com.kotlin.purchaseorder.data.protocol.cart.CheckoutReq
import com.kotlin.purchaseorder.data.protocol.cart.DraftListReq
import com.kotlin.purchaseorder.data.protocol.cart.DraftReq
import com.kotlin.purchaseorder.data.protocol.order.DraftListInfo
import com.kotlin.purchaseorder.service.CartService
import com.kotlin.settingcenter.service.GoodsConfigService
import com.kotlin.settingcenter.service.SettingService
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/** 采购车界面：各请求的结果，界面只实现用到的 */
interface CartView : BaseView {
    /**
     * Answers both the plain cart query and a price switch; path tells which endpoint the caller
     * used.
     */
    fun onCartInfoResult(path: String, result: CartInfoListBean) {}

    fun onDraftListResult(path: String, result: DraftListInfo) {}

    /**
     * Shared by remark save, draft save, draft delete and load-from-draft, so path is the only way
     * to tell which request finished.
     */
    fun onDraftRequestResult(path: String, result: DraftReq) {}

    fun onCheckoutResult(result: CheckoutBean) {}

    fun onPriceTypeListResult(result: PriceTypeListInfo) {}
}

/**
 * 采购车 presenter：采购车、报价和草稿
 */
class CartPresenter @Inject constructor() : BasePresenter<CartView>() {

    /**
     * Backs every cart, quote, remark, draft and checkout request in this presenter.
     */
    @Inject
    lateinit var cartService: CartService

    @Inject
    lateinit var goodsConfigService: GoodsConfigService

    @Inject
    lateinit var commonService: CommonService

    @Inject
    lateinit var settingService: SettingService

    @Inject
    lateinit var goodsSearchService: GoodsSearchService

    @Inject
    lateinit var authorizationService: AuthorizationService

    @Inject
    lateinit var shareService: ShareService

    /** 按接口路径取采购车（查询或切换报价） */
    fun getCartInfo(path: String, showLoading: Boolean?, req: CartInfoReq) {
        // A null showLoading counts as false, so the cart loads without the loading indicator.
        cartService.fetchCartListByUrl(path, req).request(path, showLoading ?: false) { mView.onCartInfoResult(path, it) }
    }

    /**
     * Same handling as getCartInfo, but loading is always shown.
     */
    fun switchPrice(path: String, req: CartInfoReq) = getCartInfo(path, true, req)

    /** 采购车换到该仓库 */
    fun switchWarehouse(warehouseId: Int) = getCartInfo(INFO_PATH, true, CartInfoReq(warehouseId = warehouseId))

    /** 页面的权限元素，结果交给 onAuthorizationElementsResult */
    fun getAuthElements(path: String, page: String, isNeedHideLoading: Boolean = false) {
        // Loading is shown unless isNeedHideLoading is true.
        authorizationService.getAuthorizationElements(page).request(path, !isNeedHideLoading) { mView.onAuthorizationElementsResult(path, it) }
    }

    fun getPriceTypeList() {
        // Passes null to the service and loads silently.
        cartService.fetchPriceTypeList(null).request(PRICE_TYPE_PATH, false) { mView.onPriceTypeListResult(it) }
    }

    fun saveRemark(req: CommonRemarkReq) {
        cartService.saveCommonRemark(req).request(REMARK_PATH) { mView.onDraftRequestResult(REMARK_PATH, it) }
    }

    /** 挂单：采购车存为草稿 */
    fun saveDraft(req: DraftReq) {
        cartService.saveDraft(req).request(SAVE_DRAFT_PATH) { mView.onDraftRequestResult(SAVE_DRAFT_PATH, it) }
    }

    /** 结算前检查采购车，结果交给 onCheckoutResult */
    fun checkout(req: CheckoutReq) {
        cartService.checkout(req).request(CHECKOUT_PATH) { mView.onCheckoutResult(it) }
    }

    fun loadDraftList(path: String, req: DraftListReq) {
        // Only req.after reaches the server, as the single "after" entry; a null after is sent as
        // an empty string. No loading is shown.
        cartService.fetchDraftList(mapOf("after" to (req.after ?: ""))).request(path, false) { mView.onDraftListResult(path, it) }
    }

    fun deleteDraft(path: String, req: DraftReq) {
        cartService.deleteDraft(req).request(path) { mView.onDraftRequestResult(path, it) }
    }

    fun loadFromDraft(path: String, req: DraftReq) {
        cartService.loadFromDraft(req).request(path) { mView.onDraftRequestResult(path, it) }
    }

    /**
     * With loading true, loading is shown first. Each emitted value hides loading, even when
     * loading was false, and is then passed to onResult. An error goes to mView.onError together
     * with path, and onResult is not called.
     */
    private fun <T : Any> Observable<T>.request(path: String, loading: Boolean = true, onResult: (T) -> Unit) {
        if (loading) mView.showLoading()
        subscribe({
            mView.hideLoading()
            onResult(it)
        }, { mView.onError(path, it) })
    }

    /**
     * Paths that label each request in result callbacks and error reports; getCartInfo and
     * switchPrice take theirs from the caller instead.
     */
    companion object {
        const val INFO_PATH = "web/order-srv/v1/PurchaseCart/Info"
        const val PRICE_TYPE_PATH = "web/order-srv/v1/PurchaseCart/GetPriceTypeList"
        const val REMARK_PATH = "web/order-srv/v1/PurchaseCart/SaveRemark"
        const val SAVE_DRAFT_PATH = "web/order-srv/v1/PurchaseCart/SaveAsDraft"
        const val CHECKOUT_PATH = "web/order-srv/v2/PurchaseCart/Checkout"
        const val DELETE_PATH = "web/order-srv/v1/PurchaseCart/BatchModifyItems"
    }
}
