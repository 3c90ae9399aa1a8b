/*
 * Implements OrderService as a thin pass-through. Each method calls the same-named method on the
 * injected OrderDataSource with its arguments unchanged and wraps the result in applyScheduler.
 * Dagger creates the object via the @Inject constructor and then fills repository through field
 * injection, and all methods depend on that field. Callers subscribe to the returned Observable to
 * receive the order, cart, stock or document data.
 */
package app.order.service

import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.data.protocol.order.OrderBean
import com.kotlin.base.data.protocol.order.OrderListInfo
import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.base.ext.applyScheduler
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
import com.kotlin.ordercenter.data.respository.OrderDataSource
import com.kotlin.ordercenter.service.OrderService
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * 订单服务实现类
 */
class OrderServiceImpl @Inject constructor() : OrderService {

    /**
     * Declared as the OrderDataSource interface and filled in by Dagger after construction.
     * Reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: OrderDataSource

    /**
     * The caller chooses the endpoint url, so this one method can target different order list
     * endpoints with the same OrderListReq body.
     */
    override fun fetchOrderList(url: String, orderListReq: OrderListReq): Observable<OrderListInfo> {
        return applyScheduler(repository.fetchOrderList(url, orderListReq))
    }

    override fun fetchOrderLogs(orderId: Long): Observable<OrderOperationLogInfo> {
        return applyScheduler(repository.fetchOrderLogs(orderId))
    }

    override fun fetchElectronicDocuments(request: GetElectronicDocumentsReq): Observable<GetElectronicDocumentsResult> {
        return applyScheduler(repository.fetchElectronicDocuments(request))
    }

    override fun fetchCartInfoByOrder(orderId: Long): Observable<CartInfoBean> {
        return applyScheduler(repository.fetchCartInfoByOrder(orderId))
    }

    override fun fetchOrder(orderId: Long): Observable<OrderBean> {
        return applyScheduler(repository.fetchOrder(orderId))
    }

    override fun fetchOrderExport(orderId: Long): Observable<OrderExportInfo> {
        return applyScheduler(repository.fetchOrderExport(orderId))
    }

    /**
     * Returns OrderSaveRes, the same result type as saveOrder, although the request type here is
     * OrderReceiveReq.
     */
    override fun receiveOrder(orderSaveBeanReq: OrderReceiveReq): Observable<OrderSaveRes> {
        return applyScheduler(repository.receiveOrder(orderSaveBeanReq))
    }

    override fun updateOrder(orderUpdateReq: OrderUpdateReq): Observable<CommonOrderResp> {
        return applyScheduler(repository.updateOrder(orderUpdateReq))
    }

    /**
     * submitCommonOrder and submitCommonOrderByUrl send the same CommonOrderReq, and the ByUrl
     * variant lets the caller pick the endpoint. Both yield CommonOrderResp, as updateOrder does.
     */
    override fun submitCommonOrder(commonOrderReq: CommonOrderReq): Observable<CommonOrderResp> {
        return applyScheduler(repository.submitCommonOrder(commonOrderReq))
    }

    override fun saveOrder(orderSaveBeanReq: OrderSaveBeanReq): Observable<OrderSaveRes> {
        return applyScheduler(repository.saveOrder(orderSaveBeanReq))
    }

    override fun fetchCommonOrderCarts(commonOrderReq: CommonOrderReq): Observable<CartInfoListBean> {
        return applyScheduler(repository.fetchCommonOrderCarts(commonOrderReq))
    }

    override fun submitCommonOrderByUrl(url: String, commonOrderReq: CommonOrderReq): Observable<CommonOrderResp> {
        return applyScheduler(repository.submitCommonOrderByUrl(url, commonOrderReq))
    }

    /**
     * Only a url is passed, with no request body, and the stream emits a MutableList of StockBean.
     */
    override fun fetchStockList(url: String): Observable<MutableList<StockBean>> {
        return applyScheduler(repository.fetchStockList(url))
    }
}
