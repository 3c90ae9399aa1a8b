package com.kotlin.ordercenter.ui.cart.presenter

import app.base.view.BaseView
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.ordercenter.data.protocol.cart.CartInfoReq
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.service.CommonService
import com.kotlin.business.service.AuthorizationService
import com.kotlin.business.service.GoodsSearchService
import com.kotlin.business.service.ShareService
import com.kotlin.ordercenter.data.protocol.cart.CartInfoListBean
import com.kotlin.ordercenter.data.protocol.cart.CheckoutBean
import com.kotlin.ordercenter.data.protocol.cart.CheckoutReq
import com.kotlin.ordercenter.service.CartService
import com.kotlin.settingcenter.service.GoodsConfigService
import com.kotlin.settingcenter.service.SettingService
import javax.inject.Inject

/** 购物车页面收到的请求结果 */
interface CartView : BaseView {
    fun onCheckoutResult(path: String, result: CheckoutBean) {}

    fun onCartInfoResult(path: String, result: CartInfoListBean) {}

    fun onSwitchClientResult(path: String, result: CartInfoListBean) {}

    fun onAuthElementsResult(path: String, result: AuthorizationElements, isRefresh: Boolean) {}
}

/**
 * 购物车的Presenter：购物车内容、页面权限、切换价格类型/客户/仓库、结算检查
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
        cartService.fetchCartList(emptyMap()).subscribe({ callback(it) }, { mView.onError(path, it) })
    }

    /**
     * 获取页面权限，结果交给 onAuthElementsResult（isRefresh：下拉刷新时）
     */
    fun requestAuthElements(path: String, page: String, isRefresh: Boolean) {
        authorizationService.getAuthorizationElements(page).subscribe({ mView.onAuthElementsResult(path, it, isRefresh) }, { mView.onError(path, it) })
    }

    /**
     * 切换购物车的价格类型，结果交给 onCartInfoResult
     */
    fun requestSwitchPrice(path: String, req: CartInfoReq) {
        cartService.fetchCartListByUrl(path, req).subscribe({ mView.onCartInfoResult(path, it) }, { mView.onError(path, it) })
    }

    /**
     * 切换开单客户，结果交给 onSwitchClientResult
     */
    fun requestSwitchClient(path: String, req: CartInfoReq) {
        cartService.fetchCartListByUrl(path, req).subscribe({ mView.onSwitchClientResult(path, it) }, { mView.onError(path, it) })
    }

    /**
     * 换了开单仓库后重新获取购物车，结果交给 onCartInfoResult
     */
    fun refreshWarehouse(warehouseId: Int) {
        val path = "web/order-srv/v1/Cart/Info"
        cartService.fetchCartList(mapOf("warehouseId" to warehouseId.toString())).subscribe({ mView.onCartInfoResult(path, it) }, { mView.onError(path, it) })
    }

    /**
     * 结算前检查购物车，结果交给 onCheckoutResult
     */
    fun checkout(path: String, req: CheckoutReq) {
        mView.showLoading()
        cartService.checkout(req).subscribe({
            mView.hideLoading()
            mView.onCheckoutResult(path, it)
        }, { mView.onError(path, it) })
    }
}
