/*
 * Declares the Retrofit endpoints for the purchase cart. They cover remarks, recently bought
 * categories and goods, drafts, cart contents, clearing the cart, price types and checkout. Each
 * method returns an RxJava Observable that emits the server's BaseResp wrapper around the payload,
 * and Retrofit builds the implementation from the annotations. Annotated paths are relative and
 * resolve against the Retrofit instance's base URL. getCartInfoFromUrl instead takes its full
 * address from the caller through @Url. The draft calls all send a DraftReq body and get a
 * DraftReq payload back.
 */
package purchase.api

import com.kotlin.base.data.protocol.BaseResp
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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * @desc cart api
 *
 */
interface CartApi {

    /**
     * Sends the remark request as the POST body. The payload is typed as DraftReq, the same type
     * the draft endpoints below return.
     */
    @POST("web/order-srv/v1/PurchaseCart/SaveRemark")
    fun saveRemark(@Body commonRemarkReq: CommonRemarkReq): Observable<BaseResp<DraftReq>>

    /**
     * 获取最近购买过的分类接口
     */
    @GET("web/order-srv/v1/Common/RecentGoodsCategories")
    fun getRecentGoodsCategories(@QueryMap params: Map<String, String>): Observable<BaseResp<RecentCategoryInfo>>

    /**
     * 最近的商品
     */
    @GET("web/order-srv/v1/Common/RecentGoods")
    fun getRecentGoods(@QueryMap params: Map<String, String>): Observable<BaseResp<RecentGoodsBeanInfo>>


    /**
     * 草稿列表
     */
    @GET("web/order-srv/v1/PurchaseCart/DraftList")
    fun getDraftList(@QueryMap params: Map<String?, String?>): Observable<BaseResp<DraftListInfo?>?>


    /**
     * 获取购物车列表
     */
    @GET("web/order-srv/v1/PurchaseCart/Info")
    fun getCartInfo(@QueryMap params: Map<String?, String?>): Observable<BaseResp<CartInfoListBean?>?>

    /**
     * 清空购物车
     */
    @POST("web/order-srv/v1/PurchaseCart/Clear")
    fun clearCart(): Observable<BaseResp<CartInfo?>?>


    /**
     * 根据url获取购物车列表
     */
    @POST
    fun getCartInfoFromUrl(@Url url: String, @Body params: CartInfoReq): Observable<BaseResp<CartInfoListBean?>?>


    /**
     * 删除草稿
     */
    @POST("web/order-srv/v1/PurchaseCart/DeleteDraft")
    fun deleteDraft(@Body params: DraftReq): Observable<BaseResp<DraftReq?>?>

    /**
     * 暂存草稿
     */
    @POST("web/order-srv/v1/PurchaseCart/SaveAsDraft")
    fun saveAsDraft(@Body params: DraftReq): Observable<BaseResp<DraftReq?>?>

    /**
     * With the default null, Retrofit leaves the showCreateItem query parameter out entirely.
     * Passing a value such as 1 appends showCreateItem=1 to the GET.
     */
    @GET("web/order-srv/v1/PurchaseCart/GetPriceTypeList")
    fun commonGetPriceTypedList(@Query("showCreateItem") showCreateItem: Int? = null): Observable<BaseResp<PriceTypeListInfo>>

    /**
     * Checkout is the only cart endpoint here on the v2 path. It posts a CheckoutReq and returns a
     * CheckoutBean.
     */
    @POST("web/order-srv/v2/PurchaseCart/Checkout")
    fun checkout(@Body checkoutReq: CheckoutReq): Observable<BaseResp<CheckoutBean>>

    /**
     * 从草稿加载
     */
    @POST("web/order-srv/v1/PurchaseCart/LoadFromDraft")
    fun loadFromDraft(@Body params: DraftReq): Observable<BaseResp<DraftReq?>?>
}
