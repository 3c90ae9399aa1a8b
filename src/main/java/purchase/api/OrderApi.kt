/*
 * Declares the Retrofit endpoints for purchase orders. They cover listing, the operation log,
 * order goods, detail, receiving, updating, editing, switching warehouse and submitting, plus one
 * print-service call for electronic documents. Every call returns an Observable of the BaseResp
 * wrapper. getOrderListFromUrl, getStockList and postCommonOrderByUrl take their whole address
 * through @Url, so the caller chooses the endpoint at runtime. CommonOrderReq is the shared
 * request body for editOrder, switchWarehouse and postCommonOrderByUrl. Only editOrder among these
 * three returns cart data (CartInfoListBean) rather than a CommonOrderResp.
 */
package purchase.api

import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.data.protocol.order.OrderBean
import com.kotlin.base.data.protocol.order.OrderListInfo
import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.ordercenter.data.protocol.order.GetElectronicDocumentsReq
import com.kotlin.ordercenter.data.protocol.order.GetElectronicDocumentsResult
import com.kotlin.purchaseorder.data.protocol.cart.CartInfoBean
import com.kotlin.purchaseorder.data.protocol.cart.CartInfoListBean
import com.kotlin.purchaseorder.data.protocol.order.CommonOrderReq
import com.kotlin.purchaseorder.data.protocol.order.CommonOrderResp
import com.kotlin.purchaseorder.data.protocol.order.OrderOperationLogInfo
import com.kotlin.purchaseorder.data.protocol.order.OrderReceiveReq
import com.kotlin.purchaseorder.data.protocol.order.OrderSaveBeanReq
import com.kotlin.purchaseorder.data.protocol.order.OrderSaveRes
import com.kotlin.purchaseorder.data.protocol.order.OrderUpdateReq

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit generates the implementation from these annotations. Each returned Observable sends its
 * request only when subscribed, and it sends it again for each new subscription.
 */
interface OrderApi {

    /**
     * 根据url来获取订单列表
     */
    @POST
    fun getOrderListFromUrl(@Url url: String, @Body orderListReq: OrderListReq): Observable<BaseResp<OrderListInfo>>

    /**
     * The Long id travels as a query parameter: orderId 42 becomes ?orderId=42 on the GET.
     * getOrderGoods and getOrderDetail below pass the order id the same way.
     */
    @GET("web/order-srv/v1/PurchaseOrder/OrderOperationLog")
    fun getOrderOperationLog(
        @Query("orderId") orderId: Long
    ): Observable<BaseResp<OrderOperationLogInfo>>

    /**
     * 获取订单电子面单
     */
    @POST("web/print-srv/v0/image/electronicDocuments")
    fun getElectronicDocuments(@Body request: GetElectronicDocumentsReq): Observable<BaseResp<GetElectronicDocumentsResult?>?>

    /**
     * 订单商品列表数据获取
     */
    @GET("web/order-srv/v1/PurchaseOrder/OrderGoods")
    fun getOrderGoods(@Query("orderId") orderId: Long): Observable<BaseResp<CartInfoBean>>

    /**
     * 获取订单详情
     */
    @GET("web/order-srv/v1/PurchaseOrder/Detail")
    fun getOrderDetail(@Query("orderId") orderId: Long): Observable<BaseResp<OrderBean>>

    /**
     * 确认验货
     */
    @POST("web/order-srv/v1/PurchaseOrder/Receive")
    fun receiveOrder(@Body orderSaveBeanReq: OrderReceiveReq): Observable<BaseResp<OrderSaveRes>>

    /**
     * 编辑界面提交/更新订单确认接口
     */
    @POST("web/order-srv/v1/PurchaseOrder/Update")
    fun updateOrder(@Body orderUpdateReq: OrderUpdateReq): Observable<BaseResp<CommonOrderResp>>

    /**
     * 订单编辑提交，加购物车
     */
    @POST("web/order-srv/v2/PurchaseOrder/Edit")
    fun editOrder(@Body commonOrderReq: CommonOrderReq): Observable<BaseResp<CartInfoListBean>>

    /**
     * 订单编辑切换仓库接口
     */
    @POST("web/order-srv/v2/PurchaseOrder/SwitchWarehouse")
    fun switchWarehouse(@Body commonOrderReq: CommonOrderReq): Observable<BaseResp<CommonOrderResp>>

    /**
     * 按url获取当前账号的仓库列表
     */
    @GET
    fun getStockList(@Url url: String): Observable<BaseResp<MutableList<StockBean>>>

    //订单提交接口
    @POST("web/order-srv/v1/PurchaseOrder/Submit")
    fun submitOrder(@Body orderSaveBeanReq: OrderSaveBeanReq): Observable<BaseResp<OrderSaveRes>>

    /**
     * 通过url动态调用的订单接口
     */
    @POST
    fun postCommonOrderByUrl(@Url url: String, @Body commonOrderReq: CommonOrderReq): Observable<BaseResp<CommonOrderResp>>

}
