/*
 * Wraps each OrderApi call for purchase orders in an Observable of its payload, built with
 * convert() except fetchElectronicDocuments, which uses the data() helper from CartRepository.kt
 * for its nullable-typed response. Several methods take a url so one method can serve several
 * endpoints; the caller chooses the path.
 */
package com.kotlin.purchaseorder.data.respository

import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.data.protocol.order.OrderBean
import com.kotlin.base.data.protocol.order.OrderListInfo
import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.base.ext.convert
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
import purchase.api.OrderApi
import javax.inject.Inject

/**
 * 采购单数据仓库
 */
class PurchaseOrderRepository @Inject constructor() {

    /**
     * A getter, not a stored value: each call creates the OrderApi through RetrofitFactory again.
     */
    private val api get() = RetrofitFactory.create(OrderApi::class.java)

    /**
     * url picks the list endpoint; OrderRequestPath.getOrderListPath() supplies the purchase order
     * list path.
     */
    fun fetchOrderList(url: String, req: OrderListReq): Observable<OrderListInfo> = api.getOrderListFromUrl(url, req).convert()

    fun fetchOrderLogs(orderId: Long): Observable<OrderOperationLogInfo> = api.getOrderOperationLog(orderId).convert()

    fun fetchElectronicDocuments(req: GetElectronicDocumentsReq): Observable<GetElectronicDocumentsResult> =
        api.getElectronicDocuments(req).data()

    fun fetchCartInfoByOrder(orderId: Long): Observable<CartInfoBean> = api.getOrderGoods(orderId).convert()

    fun fetchOrder(orderId: Long): Observable<OrderBean> = api.getOrderDetail(orderId).convert()

    fun receiveOrder(req: OrderReceiveReq): Observable<OrderSaveRes> = api.receiveOrder(req).convert()

    fun updateOrder(req: OrderUpdateReq): Observable<CommonOrderResp> = api.updateOrder(req).convert()

    /**
     * Calls OrderApi.editOrder and yields the cart contents for the order named in req.
     */
    fun fetchCommonOrderCarts(req: CommonOrderReq): Observable<CartInfoListBean> = api.editOrder(req).convert()

    /**
     * The stock list endpoint is given by the caller as url.
     */
    fun fetchStockList(url: String): Observable<MutableList<StockBean>> = api.getStockList(url).convert()

    fun switchWarehouse(req: CommonOrderReq): Observable<CommonOrderResp> = api.switchWarehouse(req).convert()

    fun saveOrder(req: OrderSaveBeanReq): Observable<OrderSaveRes> = api.submitOrder(req).convert()

    /**
     * url selects which of the CommonOrderReq operations is posted.
     */
    fun submitCommonOrderByUrl(url: String, req: CommonOrderReq): Observable<CommonOrderResp> = api.postCommonOrderByUrl(url, req).convert()
}
