/*
 * Declares the cart operations as RxJava Observables of reply beans. CartRepository2 has methods
 * with the same names and types, each of which forwards to CartApi.
 */
package com.kotlin.ordercenter.service

import com.kotlin.base.data.protocol.cart.CartInfo
import com.kotlin.base.data.protocol.order.CommonRemarkReq
import com.kotlin.base.data.protocol.order.RecentGoodsBeanInfo
import com.kotlin.ordercenter.data.protocol.cart.CartInfoListBean
import com.kotlin.ordercenter.data.protocol.cart.CartInfoReq
import com.kotlin.ordercenter.data.protocol.cart.CheckoutBean
import com.kotlin.ordercenter.data.protocol.cart.CheckoutReq
import com.kotlin.ordercenter.data.protocol.cart.DraftReq
import com.kotlin.ordercenter.data.protocol.cart.RecentCategoryInfo
import com.kotlin.ordercenter.data.protocol.order.DraftListInfo
import io.reactivex.rxjava3.core.Observable

/**
 * 购物车服务
 */
interface CartService {
    fun saveCommonRemark(commonRemarkReq: CommonRemarkReq): Observable<DraftReq>

    fun fetchRecentCategories(params: Map<String, String>): Observable<RecentCategoryInfo>

    fun fetchRecentGoods(params: Map<String, String>): Observable<RecentGoodsBeanInfo>

    /**
     * Replies with one page of drafts, as a DraftListInfo holding a DraftReq list plus PageInfo.
     */
    fun fetchDraftList(params: Map<String, String>): Observable<DraftListInfo>

    fun fetchCartList(params: Map<String, String>): Observable<CartInfoListBean>

    fun fetchCart(): Observable<CartInfo>

    /**
     * Saving, updating and submitting a draft all take a DraftReq and return one, so the caller
     * gets a DraftReq back from each.
     */
    fun saveDraft(draftReq: DraftReq): Observable<DraftReq>

    /**
     * Works like fetchCartList, but the endpoint comes from the caller's url and the filter is a
     * CartInfoReq bean.
     */
    fun fetchCartListByUrl(url: String, params: CartInfoReq): Observable<CartInfoListBean>

    fun checkout(checkoutReq: CheckoutReq): Observable<CheckoutBean>

    fun updateDraft(params: DraftReq): Observable<DraftReq>

    fun submitDraft(params: DraftReq): Observable<DraftReq>
}
