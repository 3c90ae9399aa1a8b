/*
 * Declares the sales-order Retrofit calls. Lookups by orderId cover the operation log, goods,
 * detail and export. Order changes cover receive, update, edit, switching warehouse and submit.
 * Two calls go to the print service. getOrderListFromUrl, getStockList and postCommonOrderByUrl
 * take their path from the caller. Every call returns an Observable of BaseResp.
 */
package com.kotlin.ordercenter.data.api

import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.data.protocol.order.OrderBean
import com.kotlin.base.data.protocol.order.OrderListInfo
import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.ordercenter.data.protocol.cart.CartInfoBean
import com.kotlin.ordercenter.data.protocol.cart.CartInfoListBean
import com.kotlin.ordercenter.data.protocol.order.CommonOrderReq
import com.kotlin.ordercenter.data.protocol.order.CommonOrderResp
import com.kotlin.ordercenter.data.protocol.order.GetElectronicDocumentsReq
import com.kotlin.ordercenter.data.protocol.order.GetElectronicDocumentsResult
import com.kotlin.ordercenter.data.protocol.order.OrderExportInfo
import com.kotlin.ordercenter.data.protocol.order.OrderOperationLogInfo
import com.kotlin.ordercenter.data.protocol.order.OrderReceiveReq
import com.kotlin.ordercenter.data.protocol.order.OrderSaveBeanReq
import com.kotlin.ordercenter.data.protocol.order.OrderSaveRes
import com.kotlin.ordercenter.data.protocol.order.OrderUpdateReq
import com.kotlin.settingcenter.data.protocol.print.PrintReq
import com.kotlin.settingcenter.data.protocol.print.PrintResultInfo
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 销售订单接口（采购订单 purchase.api.OrderApi 的 Order 版）
 */
interface OrderApi {
    /**
     * The list filters go in the POST body, and the path is chosen per call.
     */
    @POST
    fun getOrderListFromUrl(@Url url: String, @Body orderListReq: OrderListReq): Observable<BaseResp<OrderListInfo>>

    /**
     * orderId is sent as a query parameter, so orderId=42 adds ?orderId=42 to the path.
     */
    @GET("web/order-srv/v1/Order/OrderOperationLog")
    fun getOrderOperationLog(@Query("orderId") orderId: Long): Observable<BaseResp<OrderOperationLogInfo>>

    /**
     * This goes to the print service, not the order service.
     */
    @POST("web/print-srv/v0/image/electronicDocuments")
    fun getElectronicDocuments(@Body request: GetElectronicDocumentsReq): Observable<BaseResp<GetElectronicDocumentsResult>>

    /**
     * This call mixes a query parameter with a JSON body: orderId goes in the URL and the PrintReq
     * goes in the body.
     */
    @POST("web/print-srv/v0/order/print")
    fun getPrintInfo(@Query("orderId") orderId: Long, @Body req: PrintReq): Observable<BaseResp<PrintResultInfo>>

    /**
     * Returns the order's goods in the cart item shape, CartInfoBean.
     */
    @GET("web/order-srv/v1/Order/OrderGoods")
    fun getOrderGoods(@Query("orderId") orderId: Long): Observable<BaseResp<CartInfoBean>>

    /**
     * Same orderId query convention, returning the full OrderBean.
     */
    @GET("web/order-srv/v1/Order/Detail")
    fun getOrderDetail(@Query("orderId") orderId: Long): Observable<BaseResp<OrderBean>>

    /**
     * Same orderId query convention, for the export data.
     */
    @GET("web/order-srv/v1/Order/Export")
    fun getOrderExport(@Query("orderId") orderId: Long): Observable<BaseResp<OrderExportInfo>>

    /**
     * Receive and submit both reply with OrderSaveRes.
     */
    @POST("web/order-srv/v1/Order/Receive")
    fun receiveOrder(@Body req: OrderReceiveReq): Observable<BaseResp<OrderSaveRes>>

    @POST("web/order-srv/v1/Order/Update")
    fun updateOrder(@Body req: OrderUpdateReq): Observable<BaseResp<CommonOrderResp>>

    /**
     * Edit is on v2 and replies with a cart-shaped CartInfoListBean, not an order.
     */
    @POST("web/order-srv/v2/Order/Edit")
    fun editOrder(@Body req: CommonOrderReq): Observable<BaseResp<CartInfoListBean>>

    /**
     * Switching warehouse shares the CommonOrderReq and CommonOrderResp shapes with
     * postCommonOrderByUrl.
     */
    @POST("web/order-srv/v2/Order/SwitchWarehouse")
    fun switchWarehouse(@Body req: CommonOrderReq): Observable<BaseResp<CommonOrderResp>>

    @POST("web/order-srv/v1/Order/Submit")
    fun submitOrder(@Body req: OrderSaveBeanReq): Observable<BaseResp<OrderSaveRes>>

    /**
     * The stock list comes back as a mutable list of StockBean, the type ChooseStockAdapter
     * displays.
     */
    @GET
    fun getStockList(@Url url: String): Observable<BaseResp<MutableList<StockBean>>>

    /**
     * Generic POST for any endpoint that uses the CommonOrderReq and CommonOrderResp shapes, with
     * the endpoint chosen by the path.
     */
    @POST
    fun postCommonOrderByUrl(@Url url: String, @Body req: CommonOrderReq): Observable<BaseResp<CommonOrderResp>>
}
