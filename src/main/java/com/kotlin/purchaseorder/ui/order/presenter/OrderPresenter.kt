/*
 * Turns each purchase order call into an Rx request on the injected order service and passes the
 * result to an OrderView callback, tagged with an endpoint path so that one callback can tell
 * results apart. Every request except getElectronicDocuments goes through the private request
 * helper. That helper shows loading unless told not to, hides it when a value arrives and hands
 * errors to the view's onError with the same path. mView must be set before any call, since the
 * helper touches it both at the start and on results.
 */
package com.kotlin.purchaseorder.ui.order.presenter

import app.base.view.BaseView
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.data.protocol.order.OrderBean
import com.kotlin.base.data.protocol.order.OrderListInfo
import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.base.data.protocol.order.OrderType
import com.kotlin.base.ext.applySchedulers
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.service.CommonService
import com.kotlin.business.service.AuthorizationService
import com.kotlin.business.service.FinanceService
import com.kotlin.business.service.ShareService
import com.kotlin.goodscenter.service.SearchService
import com.kotlin.base.rx.ApiObserver
import com.kotlin.ordercenter.data.protocol.order.GetElectronicDocumentsReq
import com.kotlin.ordercenter.data.respository.CartDataRepository
import com.kotlin.ordercenter.data.protocol.order.GetElectronicDocumentsResult
import com.kotlin.purchaseorder.data.protocol.order.CommonOrderReq
import com.kotlin.purchaseorder.data.protocol.order.CommonOrderResp
import com.kotlin.purchaseorder.data.protocol.order.OrderReceiveReq
import com.kotlin.purchaseorder.data.protocol.order.OrderSaveBeanReq
import com.kotlin.purchaseorder.data.protocol.order.OrderUpdateReq
import com.kotlin.purchaseorder.data.protocol.order.OrderSaveRes
import com.kotlin.purchaseorder.service.CartService
import com.kotlin.purchaseorder.service.OrderRequestPath
import com.kotlin.settingcenter.data.protocol.print.PrintReq
import com.kotlin.settingcenter.data.protocol.print.PrintResultInfo
import com.kotlin.settingcenter.service.PrintService
import com.kotlin.usercenter.service.StaffService
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/** 采购单界面：各请求的结果，界面只实现用到的 */
interface OrderView : BaseView {
    fun onOrderDetailResult(path: String, result: OrderBean) {}

    fun onOperateOrderResult(path: String, result: CommonOrderResp) {}

    fun onCommonOrderListInfoResult(path: String, result: OrderListInfo) {}

    fun onGetStockListResult(result: List<StockBean>) {}

    fun onOrderSaveResult(path: String, result: OrderSaveRes) {}

    fun onPrintInfoResult(result: PrintResultInfo) {}
}

/**
 * 采购单 presenter：详情、列表和对一个采购单的操作（复制、编辑、入库、完成、退货）
 */
class OrderPresenter @Inject constructor() : BasePresenter<OrderView>() {

    @Inject
    lateinit var cartService: CartService

    @Inject
    lateinit var orderService: OrderRequestPath

    @Inject
    lateinit var financeService: FinanceService

    @Inject
    lateinit var staffService: StaffService

    @Inject
    lateinit var printService: PrintService

    @Inject
    lateinit var authorizationService: AuthorizationService

    @Inject
    lateinit var shareService: ShareService

    @Inject
    lateinit var commonService: CommonService

    @Inject
    lateinit var searchService: SearchService

    /**
     * Loads without the loading indicator; DETAIL_PATH only tags the callback and errors, since
     * fetchOrder takes just the id.
     */
    fun getOrderDetail(orderId: Long) {
        orderService.fetchOrder(orderId).request(DETAIL_PATH, false) { mView.onOrderDetailResult(DETAIL_PATH, it) }
    }

    fun loadOrderList(path: String, req: OrderListReq) = getCommonOrderListInfo(path, req)

    fun getCommonOrderListInfo(path: String, req: OrderListReq) {
        // Here path is both the endpoint given to the service and the tag for the result and for
        // errors.
        orderService.fetchOrderList(path, req).request(path, false) { mView.onCommonOrderListInfoResult(path, it) }
    }

    /** 按接口路径操作一个采购单 */
    fun operateOrder(path: String, req: CommonOrderReq) {
        orderService.submitCommonOrderByUrl(path, req).request(path) { mView.onOperateOrderResult(path, it) }
    }

    /** 选定仓库（req.storeId）后的操作："edit_order" 编辑，"in_stock" 入库；先把采购单切换到该仓库 */
    fun operateWithWarehouse(type: String, req: CommonOrderReq) {
        // Any type other than "in_stock", unknown strings included, uses EDIT_PATH.
        val path = if (type == "in_stock") DO_STOCK_PATH else EDIT_PATH
        // flatMap sends the operation only after switchWarehouse emits; if the switch fails, the
        // operation is skipped and the error is reported under the operation's path.
        orderService.switchWarehouse(req).flatMap { orderService.submitCommonOrderByUrl(path, req) }
            .request(path) { mView.onOperateOrderResult(path, it) }
    }

    /** 提交采购单：采购车的商品成为一个采购单 */
    fun submitOrder(path: String, req: OrderSaveBeanReq) {
        orderService.saveOrder(req).request(path) { mView.onOrderSaveResult(path, it) }
    }

    /** 编辑后提交：采购车更新被编辑的采购单，结果交给 onOperateOrderResult */
    fun updateOrder(req: OrderUpdateReq) {
        orderService.updateOrder(req).request(UPDATE_PATH) { mView.onOperateOrderResult(UPDATE_PATH, it) }
    }

    /** 接单：待接单的云采购单，结果交给 onOrderSaveResult */
    fun receiveOrder(req: OrderReceiveReq) {
        orderService.receiveOrder(req).request(RECEIVE_PATH) { mView.onOrderSaveResult(RECEIVE_PATH, it) }
    }

    /** 当前账号的仓库列表，结果交给 onGetStockListResult */
    fun getStockList(path: String) {
        // The path is both the endpoint and the error tag; the result callback gets no path.
        orderService.fetchStockList(path).request(path) { mView.onGetStockListResult(it) }
    }

    fun getElectronicDocuments(req: GetElectronicDocumentsReq, observer: ApiObserver<GetElectronicDocumentsResult>) {
        // The caller's observer receives the result and any error, so hiding the loading indicator
        // is up to it; no schedulers are applied here.
        mView.showLoading()
        orderService.fetchElectronicDocuments(req).subscribe(observer)
    }

    /** 采购单的打印内容（打印服务），结果交给 onPrintInfoResult */
    fun getPrintInfo(orderId: Long) {
        // Goes through CartDataRepository directly rather than the injected services, with
        // PrintReq set to the purchase order type key.
        CartDataRepository.getPrintInfo(orderId, PrintReq(OrderType.purchase.key)).applySchedulers()
            .request(PRINT_PATH) { mView.onPrintInfoResult(it) }
    }

    private fun <T : Any> Observable<T>.request(path: String, loading: Boolean = true, onResult: (T) -> Unit) {
        if (loading) mView.showLoading()
        subscribe({
            mView.hideLoading()
            onResult(it)
        }, { mView.onError(path, it) })
    }

    /**
     * PRINT_PATH, UPDATE_PATH, RECEIVE_PATH and DETAIL_PATH only tag callbacks and errors;
     * EDIT_PATH and DO_STOCK_PATH are also sent as endpoint URLs.
     */
    companion object {
        const val DETAIL_PATH = "web/order-srv/v1/PurchaseOrder/Detail"
        const val EDIT_PATH = "web/order-srv/v2/PurchaseOrder/Edit"
        const val DO_STOCK_PATH = "web/order-srv/v1/PurchaseOrder/DoStock"
        const val PRINT_PATH = "web/print-srv/v0/order/print"
        const val UPDATE_PATH = "web/order-srv/v1/PurchaseOrder/Update"
        const val RECEIVE_PATH = "web/order-srv/v1/PurchaseOrder/Receive"
    }
}
