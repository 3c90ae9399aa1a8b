package com.kotlin.ordercenter.ui.order.presenter

import com.kotlin.base.presenter.BasePresenter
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
}
