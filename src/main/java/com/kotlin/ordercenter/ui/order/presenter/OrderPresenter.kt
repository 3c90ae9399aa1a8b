/*
 * Each method sends one order request and reports the outcome to the attached OrderView, and
 * failures go to onError under the same path. Most calls show loading and hide it in the success
 * handler; getOrderDetail, getPrintInfo and getOrderList show none. The path argument or constant
 * tags each callback, so a view can tell several outcomes apart in one handler.
 */
package com.kotlin.ordercenter.ui.order.presenter

import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.ordercenter.data.protocol.order.CommonOrderReq
import com.kotlin.ordercenter.data.protocol.order.OrderReceiveReq
import com.kotlin.ordercenter.data.protocol.order.OrderSaveBeanReq
import com.kotlin.ordercenter.data.protocol.order.OrderUpdateReq
import com.kotlin.ordercenter.service.CartService
import com.kotlin.ordercenter.service.OrderService
import com.kotlin.base.service.CommonService
import com.kotlin.business.service.AuthorizationService
import com.kotlin.business.service.FinanceService
import com.kotlin.business.service.ShareService
import com.kotlin.goodscenter.service.SearchService
import com.kotlin.settingcenter.service.PrintService
import com.kotlin.settingcenter.service.SettingService
import com.kotlin.usercenter.service.StaffService
import com.kotlin.ordercenter.ui.order.base.OrderView
import com.kotlin.base.ext.applySchedulers
import com.kotlin.ordercenter.data.protocol.order.GetElectronicDocumentsReq
import com.kotlin.ordercenter.data.protocol.order.GetElectronicDocumentsResult
import com.kotlin.ordercenter.data.respository.CartDataRepository
import com.kotlin.settingcenter.data.protocol.print.PrintReq
import io.reactivex.rxjava3.core.Observer
import javax.inject.Inject

/**
 * 订单的Presenter：仓库列表等订单页面的请求，结果交给 OrderView
 */
class OrderPresenter @Inject constructor() : BasePresenter<OrderView>() {

    @Inject
    lateinit var cartService: CartService

    /**
     * Every request method here except getPrintInfo goes through orderService.
     */
    @Inject
    lateinit var orderService: OrderService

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

    @Inject
    lateinit var settingService: SettingService

    /**
     * 获取当前账号的仓库列表，结果交给 onGetStockListResult
     */
    fun getStockList(path: String) {
        // Loading is hidden before the result is passed on, so the view's handler runs with it
        // already gone.
        mView.showLoading()
        orderService.fetchStockList(path).subscribe({
            mView.hideLoading()
            mView.onGetStockListResult(it)
        }, { mView.onError(path, it) })
    }

    /**
     * 获取订单详情，结果交给 onOrderDetailResult
     */
    fun getOrderDetail(orderId: Long) {
        // There is no path parameter here, so errors are tagged with the detail endpoint's path.
        orderService.fetchOrder(orderId).subscribe({
            mView.onOrderDetailResult(it)
        }, { mView.onError("web/order-srv/v1/Order/Detail", it) })
    }

    /**
     * 对订单的操作（复制、编辑、完成、出库、退货），结果交给 onCommonOrderResult(path, ...)
     */
    fun requestOrderAction(path: String, req: CommonOrderReq) {
        // The same path picks the server endpoint and is echoed to onCommonOrderResult, so one
        // view handler can branch on it for each action.
        mView.showLoading()
        orderService.submitCommonOrderByUrl(path, req).subscribe({
            mView.hideLoading()
            mView.onCommonOrderResult(path, it)
        }, { mView.onError(path, it) })
    }

    /**
     * 带仓库的订单操作（切换仓库），结果交给 onCommonOrderResult(path, ...)
     */
    fun requestWithWarehouse(path: String, req: CommonOrderReq) = requestOrderAction(path, req)

    /**
     * 把购物车提交为订单，结果交给 onOrderSaveResult
     */
    fun submitOrder(path: String, req: OrderSaveBeanReq) {
        mView.showLoading()
        // saveOrder takes only the request; path serves only to tag the result and the error.
        orderService.saveOrder(req).subscribe({
            mView.hideLoading()
            mView.onOrderSaveResult(path, it)
        }, { mView.onError(path, it) })
    }

    /**
     * 编辑订单后提交：购物车更新被编辑的订单，结果交给 onCommonOrderResult(path, ...)
     */
    fun updateOrder(req: OrderUpdateReq) {
        // The fixed path only tags callbacks; the result shares onCommonOrderResult with
        // requestOrderAction.
        val path = "web/order-srv/v1/Order/Update"
        mView.showLoading()
        orderService.updateOrder(req).subscribe({
            mView.hideLoading()
            mView.onCommonOrderResult(path, it)
        }, { mView.onError(path, it) })
    }

    /**
     * 接单：待接单的云订单，结果交给 onOrderSaveResult
     */
    fun receiveOrder(req: OrderReceiveReq) {
        val path = "web/order-srv/v1/Order/Receive"
        mView.showLoading()
        orderService.receiveOrder(req).subscribe({
            mView.hideLoading()
            // Accepting an order reports through the same callback as submitOrder, so the view
            // handles both outcomes alike.
            mView.onOrderSaveResult(path, it)
        }, { mView.onError(path, it) })
    }

    /**
     * 获取订单的电子单据图片，交给 observer（ElectronicDocumentsCallback）
     */
    fun getElectronicDocuments(orderId: Long, observer: Observer<GetElectronicDocumentsResult>) {
        mView.showLoading()
        // Success and failure both go to the given observer, not the view, so that observer must
        // end the loading started above.
        orderService.fetchElectronicDocuments(GetElectronicDocumentsReq(orderId)).subscribe(observer)
    }

    /**
     * 获取订单的打印内容，结果交给 onPrintInfoResult
     */
    fun getPrintInfo(orderId: Long, req: PrintReq) {
        val path = "web/print-srv/v0/order/print"
        // Reads through CartDataRepository directly and applies applySchedulers itself before
        // subscribing.
        CartDataRepository.getPrintInfo(orderId, req).applySchedulers().subscribe({ mView.onPrintInfoResult(path, it) }, { mView.onError(path, it) })
    }

    /**
     * 获取订单列表的一页，结果交给 onCommonOrderListInfoResult(path, ...)
     */
    fun getOrderList(path: String, req: OrderListReq) {
        // No loading here: OrderListFragment shows progress in its refresh layout and closes it in
        // its result and error handlers.
        orderService.fetchOrderList(path, req).subscribe({
            mView.onCommonOrderListInfoResult(path, it)
        }, { mView.onError(path, it) })
    }
}
