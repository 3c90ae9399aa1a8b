/*
 * Declares the sales-cart Retrofit calls to the order service. They cover cart reads and checkout,
 * saving, updating and submitting drafts, recent goods lookups, and item changes. Most paths are
 * fixed in the annotations. getCartInfoFromUrl, batchModifyItems, addCart and getGoodsInCart
 * instead take the path from the caller, so one method can serve several endpoints. Every call
 * returns an Observable of BaseResp.
 */
package com.kotlin.ordercenter.data.api

import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.data.protocol.cart.CartInfo
import com.kotlin.base.data.protocol.order.CommonRemarkReq
import com.kotlin.base.data.protocol.order.RecentGoodsBeanInfo
import com.kotlin.base.data.protocol.cart.GoodsInCartBean
import com.kotlin.ordercenter.data.protocol.cart.BatchModifyItemRequest
import com.kotlin.ordercenter.data.protocol.cart.CartInfoListBean
import com.kotlin.ordercenter.data.protocol.cart.CartInfoReq
import com.kotlin.ordercenter.data.protocol.cart.CheckoutBean
import com.kotlin.ordercenter.data.protocol.cart.CheckoutReq
import com.kotlin.ordercenter.data.protocol.cart.DraftReq
import com.kotlin.ordercenter.data.protocol.cart.RecentCategoryInfo
import com.kotlin.ordercenter.data.protocol.order.DraftListInfo
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 销售购物车接口（采购购物车 purchase.api.CartApi 的 Cart 版）
 */
interface CartApi {
    /**
     * Sends a CommonRemarkReq and gets back the draft shape.
     */
    @POST("web/order-srv/v1/Cart/SaveRemark")
    fun saveRemark(@Body req: CommonRemarkReq): Observable<BaseResp<DraftReq>>

    /**
     * The caller's map becomes the query string: each key and value is sent as one parameter, and
     * an empty map sends none.
     */
    @GET("web/order-srv/v1/Common/RecentGoodsCategories")
    fun getRecentGoodsCategories(@QueryMap params: Map<String, String>): Observable<BaseResp<RecentCategoryInfo>>

    /**
     * Same QueryMap convention as above, for the recent goods list.
     */
    @GET("web/order-srv/v1/Common/RecentGoods")
    fun getRecentGoods(@QueryMap params: Map<String, String>): Observable<BaseResp<RecentGoodsBeanInfo>>

    /**
     * Same QueryMap convention, for the list of saved drafts.
     */
    @GET("web/order-srv/v1/Cart/DraftList")
    fun getDraftList(@QueryMap params: Map<String, String>): Observable<BaseResp<DraftListInfo>>

    /**
     * Same QueryMap convention, returning the cart with its goods list and page info.
     */
    @GET("web/order-srv/v1/Cart/Info")
    fun getCartInfo(@QueryMap params: Map<String, String>): Observable<BaseResp<CartInfoListBean>>

    @GET("web/order-srv/v1/Cart/Get")
    fun getCart(): Observable<BaseResp<CartInfo>>

    /**
     * Save, update and submit all send a DraftReq and get one back.
     */
    @POST("web/order-srv/v1/Cart/SaveAsDraft")
    fun saveAsDraft(@Body req: DraftReq): Observable<BaseResp<DraftReq>>

    /**
     * Same cart shape as getCartInfo, but posted to a caller-chosen path with the price and client
     * ids in the body.
     */
    @POST
    fun getCartInfoFromUrl(@Url url: String, @Body req: CartInfoReq): Observable<BaseResp<CartInfoListBean>>

    /**
     * Checkout is on v2, and its reply lists the goods that changed before settlement.
     */
    @POST("web/order-srv/v2/Cart/Checkout")
    fun checkout(@Body req: CheckoutReq): Observable<BaseResp<CheckoutBean>>

    @POST("web/order-srv/v1/Cart/UpdateDraft")
    fun updateDraft(@Body req: DraftReq): Observable<BaseResp<DraftReq>>

    /** 购物车或采购车的（web/order-srv/v1/Cart/BatchModifyItems 等） */
    @POST
    fun batchModifyItems(@Url path: String, @Body req: BatchModifyItemRequest): Observable<BaseResp<Any>>

    @POST
    fun addCart(@Url path: String, @Body req: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResp<GoodsInCartBean>>

    /**
     * GET on a caller-chosen path, with goodsId as a query parameter.
     */
    @GET
    fun getGoodsInCart(@Url path: String, @Query("goodsId") goodsId: Long): Observable<BaseResp<GoodsInCartBean>>

    @POST("web/order-srv/v1/Cart/SubmitDraft")
    fun submitDraft(@Body req: DraftReq): Observable<BaseResp<DraftReq>>
}
