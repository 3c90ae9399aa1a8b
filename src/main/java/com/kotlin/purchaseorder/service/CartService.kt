/*
 * Declares the purchase cart operations with the same twelve methods, parameter types and results
 * as CartRepository, though CartRepository does not implement it; each returns an Observable of
 * the unwrapped payload.
 */
package com.kotlin.purchaseorder.service

import com.kotlin.base.data.protocol.cart.CartInfo
import com.kotlin.base.data.protocol.goods.PriceTypeListInfo
import com.kotlin.base.data.protocol.order.CommonRemarkReq
import com.kotlin.base.data.protocol.order.RecentGoodsBeanInfo
import com.kotlin.purchaseorder.data.protocol.cart.CartInfoListBean
import com.kotlin.purchaseorder.data.protocol.cart.CartInfoReq
import com.kotlin.purchaseorder.data.protocol.cart.CheckoutBean
import com.kotlin.purchaseorder.data.protocol.cart.CheckoutReq
import com.kotlin.purchaseorder.data.protocol.cart.DraftReq
import com.kotlin.purchaseorder.data.protocol.cart.RecentCategoryInfo
import com.kotlin.purchaseorder.data.protocol.order.DraftListInfo
import io.reactivex.rxjava3.core.Observable

/**
 * 采购车服务
 */
interface CartService {
    /**
     * Saving a remark answers with a DraftReq, like the draft calls.
     */
    fun saveCommonRemark(commonRemarkReq: CommonRemarkReq): Observable<DraftReq>

    fun fetchRecentCategories(params: Map<String, String>): Observable<RecentCategoryInfo>

    fun fetchRecentGoods(params: Map<String, String>): Observable<RecentGoodsBeanInfo>

    /**
     * Keys and values of the query map may be null.
     */
    fun fetchDraftList(params: Map<String?, String?>): Observable<DraftListInfo>

    fun fetchCartList(params: Map<String?, String?>): Observable<CartInfoListBean>

    fun clearCart(): Observable<CartInfo>

    /**
     * url selects the cart endpoint; params carries price type, client and warehouse.
     */
    fun fetchCartListByUrl(url: String, params: CartInfoReq): Observable<CartInfoListBean>

    fun deleteDraft(params: DraftReq): Observable<DraftReq>

    fun saveDraft(params: DraftReq): Observable<DraftReq>

    fun fetchPriceTypeList(showCreateItem: Int?): Observable<PriceTypeListInfo>

    fun checkout(checkoutReq: CheckoutReq): Observable<CheckoutBean>

    fun loadFromDraft(params: DraftReq): Observable<DraftReq>
}
