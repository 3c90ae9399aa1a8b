/*
 * Declares the purchase order operations, matching PurchaseOrderRepository's twelve methods in
 * name, parameters and results, plus the path of the order list. Methods with a url parameter let
 * one call reach several endpoints.
 */
package com.kotlin.purchaseorder.service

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

/**
 * 采购单服务；getOrderListPath 为采购单列表的接口路径
 */
interface OrderRequestPath {
    /**
     * url is the endpoint to query, such as getOrderListPath().
     */
    fun fetchOrderList(url: String, orderListReq: OrderListReq): Observable<OrderListInfo>

    fun fetchOrderLogs(orderId: Long): Observable<OrderOperationLogInfo>

    fun fetchElectronicDocuments(request: GetElectronicDocumentsReq): Observable<GetElectronicDocumentsResult>

    fun fetchCartInfoByOrder(orderId: Long): Observable<CartInfoBean>

    fun fetchOrder(orderId: Long): Observable<OrderBean>

    fun receiveOrder(orderReceiveReq: OrderReceiveReq): Observable<OrderSaveRes>

    fun updateOrder(orderUpdateReq: OrderUpdateReq): Observable<CommonOrderResp>

    /**
     * Returns the cart lines of an order for editing, chosen by orderId in the request.
     */
    fun fetchCommonOrderCarts(commonOrderReq: CommonOrderReq): Observable<CartInfoListBean>

    fun fetchStockList(url: String): Observable<MutableList<StockBean>>

    fun switchWarehouse(commonOrderReq: CommonOrderReq): Observable<CommonOrderResp>

    fun saveOrder(orderSaveBeanReq: OrderSaveBeanReq): Observable<OrderSaveRes>

    fun submitCommonOrderByUrl(url: String, commonOrderReq: CommonOrderReq): Observable<CommonOrderResp>

    companion object {
        // @JvmStatic lets Java call OrderRequestPath.getOrderListPath() directly instead of
        // through Companion; the path is relative, with no leading slash.
        @JvmStatic
        fun getOrderListPath() = "web/order-srv/v1/PurchaseOrder/List"
    }
}
