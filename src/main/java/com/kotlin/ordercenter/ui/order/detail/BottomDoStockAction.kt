/*
 * Click action that asks the activity's view model to request the v1 DoStock order action for the
 * current order id.
 */
package com.kotlin.ordercenter.ui.order.detail

import com.kotlin.ordercenter.data.protocol.order.CommonOrderReq

class BottomDoStockAction(
    private val activity: OrderDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel()
            .requestOrderAction("web/order-srv/v1/Order/DoStock", CommonOrderReq(activity.orderId()))
    }
}
