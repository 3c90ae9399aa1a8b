package com.kotlin.ordercenter.ui.order.presenter

import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.ordercenter.data.protocol.order.CommonOrderReq
import com.kotlin.ordercenter.data.protocol.order.OrderSaveBeanReq
import com.kotlin.ordercenter.service.OrderService
import com.kotlin.ordercenter.ui.order.base.OrderView
import javax.inject.Inject

/**
 * 订单的Presenter：仓库列表等订单页面的请求，结果交给 OrderView
 */
class OrderPresenter @Inject constructor() : BasePresenter<OrderView>() {

    @Inject
    lateinit var orderService: OrderService

    /**
     * 获取当前账号的仓库列表，结果交给 onGetStockListResult
     */
    fun getStockList(path: String) {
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
        orderService.fetchOrder(orderId).subscribe({
            mView.onOrderDetailResult(it)
        }, { mView.onError("web/order-srv/v1/Order/Detail", it) })
    }

    /**
     * 对订单的操作（复制、编辑、完成、出库、退货），结果交给 onCommonOrderResult(path, ...)
     */
    fun requestOrderAction(path: String, req: CommonOrderReq) {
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
        orderService.saveOrder(req).subscribe({
            mView.hideLoading()
            mView.onOrderSaveResult(path, it)
        }, { mView.onError(path, it) })
    }

    /**
     * 获取订单列表的一页，结果交给 onCommonOrderListInfoResult(path, ...)
     */
    fun getOrderList(path: String, req: OrderListReq) {
        orderService.fetchOrderList(path, req).subscribe({
            mView.onCommonOrderListInfoResult(path, it)
        }, { mView.onError(path, it) })
    }
}
