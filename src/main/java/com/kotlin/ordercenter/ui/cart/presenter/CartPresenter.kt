/*
 * Wraps the cart, draft and authorization services for cart screens. Each request subscribes once
 * and forwards success to one CartView callback tagged with a path, and any failure to
 * mView.onError with the same path. mView must be set before the first request. Only checkout and
 * draftRequest show a loading state; they hide it in the success branch and leave failures to
 * onError. requestCartInfo differs from the rest by handing its result to a caller-supplied
 * callback instead of the view.
 */
package com.kotlin.ordercenter.ui.cart.presenter

import app.base.view.BaseView
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.base.data.protocol.order.CommonRemarkReq
import com.kotlin.ordercenter.data.protocol.cart.CartInfoReq
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.service.CommonService
import com.kotlin.business.service.AuthorizationService
import com.kotlin.business.service.GoodsSearchService
import com.kotlin.business.service.ShareService
import com.kotlin.ordercenter.data.protocol.cart.CartInfoListBean
import com.kotlin.ordercenter.data.protocol.cart.CheckoutBean
import com.kotlin.ordercenter.data.protocol.cart.CheckoutReq
import com.kotlin.ordercenter.data.protocol.cart.DraftReq
import com.kotlin.ordercenter.data.protocol.order.DraftListInfo
import com.kotlin.ordercenter.service.CartService
import com.kotlin.settingcenter.service.GoodsConfigService
import com.kotlin.settingcenter.service.SettingService
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/** 购物车页面收到的请求结果 */
interface CartView : BaseView {
    /**
     * Every callback has an empty default, so a page overrides only the results it asks for.
     */
    fun onCheckoutResult(path: String, result: CheckoutBean) {}

    fun onCartInfoResult(path: String, result: CartInfoListBean) {}

    fun onSwitchClientResult(path: String, result: CartInfoListBean) {}

    fun onAuthElementsResult(path: String, result: AuthorizationElements, isRefresh: Boolean) {}

    fun onDraftListResult(path: String, result: DraftListInfo) {}

    fun onDraftResult(path: String, result: DraftReq) {}
}

/**
 * 购物车的Presenter：购物车内容、页面权限、切换价格类型/客户/仓库、结算检查、备注、挂单和草稿单
 */
open class CartPresenter @Inject constructor() : BasePresenter<CartView>() {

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

    /**
     * 获取购物车及其商品，结果交给 callback
     */
    fun requestCartInfo(path: String, callback: (CartInfoListBean) -> Unit) {
        // The path is used only to tag errors; the query map is empty.
        cartService.fetchCartList(emptyMap()).subscribe({ callback(it) }, { mView.onError(path, it) })
    }

    /**
     * 获取页面权限，结果交给 onAuthElementsResult（isRefresh：下拉刷新时）
     */
    fun requestAuthElements(path: String, page: String, isRefresh: Boolean) {
        // isRefresh is passed through untouched so the view can decide whether to reload.
        authorizationService.getAuthorizationElements(page).subscribe({ mView.onAuthElementsResult(path, it, isRefresh) }, { mView.onError(path, it) })
    }

    /**
     * 切换购物车的价格类型，结果交给 onCartInfoResult
     */
    fun requestSwitchPrice(path: String, req: CartInfoReq) {
        // The path is both the request URL and the tag; the answer goes to onCartInfoResult like a
        // normal load.
        cartService.fetchCartListByUrl(path, req).subscribe({ mView.onCartInfoResult(path, it) }, { mView.onError(path, it) })
    }

    /**
     * 切换开单客户，结果交给 onSwitchClientResult
     */
    fun requestSwitchClient(path: String, req: CartInfoReq) {
        // Same URL-driven request as a price switch, but answered through onSwitchClientResult.
        cartService.fetchCartListByUrl(path, req).subscribe({ mView.onSwitchClientResult(path, it) }, { mView.onError(path, it) })
    }

    /**
     * 换了开单仓库后重新获取购物车，结果交给 onCartInfoResult
     */
    fun refreshWarehouse(warehouseId: Int) {
        // The path only tags the result and errors; the query carries the warehouse id.
        val path = "web/order-srv/v1/Cart/Info"
        cartService.fetchCartList(mapOf("warehouseId" to warehouseId.toString())).subscribe({ mView.onCartInfoResult(path, it) }, { mView.onError(path, it) })
    }

    /**
     * 结算前检查购物车，结果交给 onCheckoutResult
     */
    fun checkout(path: String, req: CheckoutReq) {
        // Shown before subscribing and hidden only on success.
        mView.showLoading()
        cartService.checkout(req).subscribe({
            mView.hideLoading()
            mView.onCheckoutResult(path, it)
        }, { mView.onError(path, it) })
    }

    /** 购物车备注，结果交给 onDraftResult */
    fun saveRemark(req: CommonRemarkReq) = draftRequest(REMARK_PATH, cartService.saveCommonRemark(req))

    /** 挂单：购物车存为草稿 */
    fun saveDraft(req: DraftReq) = draftRequest(SAVE_DRAFT_PATH, cartService.saveDraft(req))

    /** 改草稿单的备注 */
    fun updateDraft(req: DraftReq) = draftRequest(UPDATE_DRAFT_PATH, cartService.updateDraft(req))

    /** 草稿单提交为订单 */
    fun submitDraft(req: DraftReq) = draftRequest(SUBMIT_DRAFT_PATH, cartService.submitDraft(req))

    /**
     * All four draft-style calls share this flow, so the view tells them apart by path.
     */
    private fun draftRequest(path: String, request: Observable<DraftReq>) {
        mView.showLoading()
        request.subscribe({
            mView.hideLoading()
            mView.onDraftResult(path, it)
        }, { mView.onError(path, it) })
    }

    /** 草稿单列表，结果交给 onDraftListResult */
    fun loadDraftList() {
        // Errors use the same list path.
        cartService.fetchDraftList(emptyMap()).subscribe({ mView.onDraftListResult(DRAFT_LIST_PATH, it) }, { mView.onError(DRAFT_LIST_PATH, it) })
    }

    /**
     * CartListFragment compares the returned path with SAVE_DRAFT_PATH to tell a saved draft from
     * a remark.
     */
    companion object {
        const val REMARK_PATH = "web/order-srv/v1/Cart/SaveRemark"
        const val SAVE_DRAFT_PATH = "web/order-srv/v1/Cart/SaveAsDraft"
        const val UPDATE_DRAFT_PATH = "web/order-srv/v1/Cart/UpdateDraft"
        const val SUBMIT_DRAFT_PATH = "web/order-srv/v1/Cart/SubmitDraft"
        const val DRAFT_LIST_PATH = "web/order-srv/v1/Cart/DraftList"
    }
}
