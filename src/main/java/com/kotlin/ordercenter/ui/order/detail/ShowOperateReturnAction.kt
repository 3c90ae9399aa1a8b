/*
 * Operate-menu action that asks the activity's view model to request the v2 Return order action,
 * sending a CommonOrderReq with the current order id.
 */
package com.kotlin.ordercenter.ui.order.detail

import com.kotlin.ordercenter.data.protocol.order.CommonOrderReq

class ShowOperateReturnAction(
    private val activity: OrderDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel()
            .requestOrderAction(
                "web/order-srv/v2/Order/Return",
                CommonOrderReq(activity.orderId())
            )
    }
}
