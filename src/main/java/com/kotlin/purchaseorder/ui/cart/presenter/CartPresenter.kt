package com.kotlin.purchaseorder.ui.cart.presenter

import app.base.view.BaseView
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.service.CommonService
import com.kotlin.business.service.AuthorizationService
import com.kotlin.business.service.GoodsSearchService
import com.kotlin.business.service.ShareService
import com.kotlin.purchaseorder.data.protocol.cart.CartInfoListBean
import com.kotlin.purchaseorder.data.protocol.cart.CartInfoReq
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
    fun onCartInfoResult(path: String, result: CartInfoListBean) {}

    fun onDraftListResult(path: String, result: DraftListInfo) {}

    fun onDraftRequestResult(path: String, result: DraftReq) {}
}

/**
 * 采购车 presenter：采购车、报价和草稿
 */
class CartPresenter @Inject constructor() : BasePresenter<CartView>() {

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
        cartService.fetchCartListByUrl(path, req).request(path, showLoading ?: false) { mView.onCartInfoResult(path, it) }
    }

    fun switchPrice(path: String, req: CartInfoReq) = getCartInfo(path, true, req)

    fun loadDraftList(path: String, req: DraftListReq) {
        cartService.fetchDraftList(mapOf("after" to (req.after ?: ""))).request(path, false) { mView.onDraftListResult(path, it) }
    }

    fun deleteDraft(path: String, req: DraftReq) {
        cartService.deleteDraft(req).request(path) { mView.onDraftRequestResult(path, it) }
    }

    fun loadFromDraft(path: String, req: DraftReq) {
        cartService.loadFromDraft(req).request(path) { mView.onDraftRequestResult(path, it) }
    }

    private fun <T : Any> Observable<T>.request(path: String, loading: Boolean = true, onResult: (T) -> Unit) {
        if (loading) mView.showLoading()
        subscribe({
            mView.hideLoading()
            onResult(it)
        }, { mView.onError(path, it) })
    }
}
