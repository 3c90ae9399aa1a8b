/*
 * Declares the order operations as RxJava Observables: listing, detail, logs, electronic
 * documents, export, submit, receive, edit and the warehouse list. OrderDataSource has methods
 * with the same names and types, each forwarding to one OrderApi call. Some operations come in
 * pairs that differ only in where the endpoint comes from, such as submitCommonOrder and
 * submitCommonOrderByUrl.
 */
package com.kotlin.ordercenter.service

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
import io.reactivex.rxjava3.core.Observable

/**
 * 订单服务
 */
interface OrderService {
    /**
     * The url chooses which list endpoint answers, and the filters go in OrderListReq.
     */
    fun fetchOrderList(url: String, orderListReq: OrderListReq): Observable<OrderListInfo>

    fun fetchOrderLogs(orderId: Long): Observable<OrderOperationLogInfo>

    fun fetchElectronicDocuments(request: GetElectronicDocumentsReq): Observable<GetElectronicDocumentsResult>

    /**
     * Returns the goods of an order, shaped as a cart (CartInfoBean).
     */
    fun fetchCartInfoByOrder(orderId: Long): Observable<CartInfoBean>

    fun fetchOrder(orderId: Long): Observable<OrderBean>

    fun fetchOrderExport(orderId: Long): Observable<OrderExportInfo>

    /**
     * Confirms receipt of the order given by orderId and replies with OrderSaveRes, which holds
     * the order id and order number.
     */
    fun receiveOrder(orderSaveBeanReq: OrderReceiveReq): Observable<OrderSaveRes>

    fun updateOrder(orderUpdateReq: OrderUpdateReq): Observable<CommonOrderResp>

    fun submitCommonOrder(commonOrderReq: CommonOrderReq): Observable<CommonOrderResp>

    /**
     * Submits the cart named by cartId, together with its remark, as an order.
     */
    fun saveOrder(orderSaveBeanReq: OrderSaveBeanReq): Observable<OrderSaveRes>

    fun fetchCommonOrderCarts(commonOrderReq: CommonOrderReq): Observable<CartInfoListBean>

    fun submitCommonOrderByUrl(url: String, commonOrderReq: CommonOrderReq): Observable<CommonOrderResp>

    /** 当前账号可用的仓库 */
    fun fetchStockList(url: String): Observable<MutableList<StockBean>>
}
