package com.kotlin.ordercenter.ui.cart.presenter

import app.base.view.BaseView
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
}

/**
 * 购物车的Presenter：购物车内容、结算检查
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
