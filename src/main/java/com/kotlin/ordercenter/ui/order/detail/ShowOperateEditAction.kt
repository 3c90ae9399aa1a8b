/*
 * Operate-menu action that asks the activity's view model to request the v2 Edit order action for
 * the current order id.
 */
package com.kotlin.ordercenter.ui.order.detail

import com.kotlin.ordercenter.data.protocol.order.CommonOrderReq

class ShowOperateEditAction(
    private val activity: OrderDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel()
            .requestOrderAction("web/order-srv/v2/Order/Edit", CommonOrderReq(activity.orderId()))
    }
}
