/*
 * Wraps CartApi for the sales cart. Each method forwards its argument unchanged to one CartApi
 * call, passes the reply through convert(), and keeps no state between calls. The methods match
 * CartService one for one by name and type. Saving, updating and submitting a draft all take and
 * return a DraftReq.
 */
package com.kotlin.ordercenter.data.respository

import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.data.protocol.cart.CartInfo
import com.kotlin.base.data.protocol.order.CommonRemarkReq
import com.kotlin.base.data.protocol.order.RecentGoodsBeanInfo
import com.kotlin.base.ext.convert
import com.kotlin.ordercenter.data.api.CartApi
import com.kotlin.ordercenter.data.protocol.cart.CartInfoListBean
import com.kotlin.ordercenter.data.protocol.cart.CartInfoReq
import com.kotlin.ordercenter.data.protocol.cart.CheckoutBean
import com.kotlin.ordercenter.data.protocol.cart.CheckoutReq
import com.kotlin.ordercenter.data.protocol.cart.DraftReq
import com.kotlin.ordercenter.data.protocol.cart.RecentCategoryInfo
import com.kotlin.ordercenter.data.protocol.order.DraftListInfo
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * 销售购物车数据仓库
 */
class CartRepository2 @Inject constructor() {

    /**
     * This is a getter property, so each method call asks RetrofitFactory for the CartApi service
     * again.
     */
    private val api get() = RetrofitFactory.create(CartApi::class.java)

    /**
     * Saves a remark, and the reply comes back as a DraftReq.
     */
    fun saveCommonRemark(req: CommonRemarkReq): Observable<DraftReq> = api.saveRemark(req).convert()

    fun fetchRecentCategories(params: Map<String, String>): Observable<RecentCategoryInfo> = api.getRecentGoodsCategories(params).convert()

    fun fetchRecentGoods(params: Map<String, String>): Observable<RecentGoodsBeanInfo> = api.getRecentGoods(params).convert()

    fun fetchDraftList(params: Map<String, String>): Observable<DraftListInfo> = api.getDraftList(params).convert()

    /**
     * Returns the same CartInfoListBean as fetchCartListByUrl. It is built from a parameter map
     * rather than from a CartInfoReq sent to a url the caller chooses.
     */
    fun fetchCartList(params: Map<String, String>): Observable<CartInfoListBean> = api.getCartInfo(params).convert()

    /**
     * Takes no arguments; the reply is whatever CartApi.getCart returns.
     */
    fun fetchCart(): Observable<CartInfo> = api.getCart().convert()

    fun saveDraft(req: DraftReq): Observable<DraftReq> = api.saveAsDraft(req).convert()

    fun fetchCartListByUrl(url: String, req: CartInfoReq): Observable<CartInfoListBean> = api.getCartInfoFromUrl(url, req).convert()

    fun checkout(req: CheckoutReq): Observable<CheckoutBean> = api.checkout(req).convert()

    fun updateDraft(req: DraftReq): Observable<DraftReq> = api.updateDraft(req).convert()

    fun submitDraft(req: DraftReq): Observable<DraftReq> = api.submitDraft(req).convert()
}
