/*
 * Implements OrderRequestPath for purchase orders by handing each call to an injected
 * PurchaseOrderRepository and wrapping the result with applyScheduler. Nothing is filtered or
 * mapped on the way, so each method's types match the repository's. OrderSourceFactory.create
 * makes an instance and OrderSourceInjector.inject sets the repository. That must happen before
 * any call, since every method reads the lateinit field.
 */
package datasource

import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.data.protocol.order.OrderBean
import com.kotlin.base.data.protocol.order.OrderListInfo
import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.base.ext.applyScheduler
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
import com.kotlin.purchaseorder.data.respository.PurchaseOrderRepository
import com.kotlin.purchaseorder.service.OrderRequestPath
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * 采购单服务实现：每个方法转给仓库，并切换线程
 */
class OrderSource @Inject constructor() : OrderRequestPath {

    @Inject
    lateinit var repository: PurchaseOrderRepository

    /**
     * Order lists, stock lists and common order submits take the url from the caller instead of
     * using a fixed path.
     */
    override fun fetchOrderList(url: String, orderListReq: OrderListReq): Observable<OrderListInfo> = applyScheduler(repository.fetchOrderList(url, orderListReq))

    /**
     * Several reads are keyed by the order id alone: logs, cart info and the order itself.
     */
    override fun fetchOrderLogs(orderId: Long): Observable<OrderOperationLogInfo> = applyScheduler(repository.fetchOrderLogs(orderId))

    override fun fetchElectronicDocuments(request: GetElectronicDocumentsReq): Observable<GetElectronicDocumentsResult> =
        applyScheduler(repository.fetchElectronicDocuments(request))

    override fun fetchCartInfoByOrder(orderId: Long): Observable<CartInfoBean> = applyScheduler(repository.fetchCartInfoByOrder(orderId))

    override fun fetchOrder(orderId: Long): Observable<OrderBean> = applyScheduler(repository.fetchOrder(orderId))

    /**
     * Receiving answers with OrderSaveRes, the same response type as saveOrder. Updates and
     * warehouse switches answer with CommonOrderResp.
     */
    override fun receiveOrder(orderReceiveReq: OrderReceiveReq): Observable<OrderSaveRes> = applyScheduler(repository.receiveOrder(orderReceiveReq))

    override fun updateOrder(orderUpdateReq: OrderUpdateReq): Observable<CommonOrderResp> = applyScheduler(repository.updateOrder(orderUpdateReq))

    /**
     * Takes the same CommonOrderReq as switchWarehouse and submitCommonOrderByUrl, but answers
     * with cart lists.
     */
    override fun fetchCommonOrderCarts(commonOrderReq: CommonOrderReq): Observable<CartInfoListBean> = applyScheduler(repository.fetchCommonOrderCarts(commonOrderReq))

    /**
     * The stock list arrives as a MutableList of StockBean, just as the repository returns it.
     */
    override fun fetchStockList(url: String): Observable<MutableList<StockBean>> = applyScheduler(repository.fetchStockList(url))

    override fun switchWarehouse(commonOrderReq: CommonOrderReq): Observable<CommonOrderResp> = applyScheduler(repository.switchWarehouse(commonOrderReq))

    override fun saveOrder(orderSaveBeanReq: OrderSaveBeanReq): Observable<OrderSaveRes> = applyScheduler(repository.saveOrder(orderSaveBeanReq))

    /**
     * The url decides where the common order request is sent.
     */
    override fun submitCommonOrderByUrl(url: String, commonOrderReq: CommonOrderReq): Observable<CommonOrderResp> =
        applyScheduler(repository.submitCommonOrderByUrl(url, commonOrderReq))
}
