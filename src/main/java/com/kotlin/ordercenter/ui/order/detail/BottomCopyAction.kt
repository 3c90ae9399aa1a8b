/*
 * Click action that asks the activity's view model to request the v2 Copy order action for the
 * current order id.
 */
package com.kotlin.ordercenter.ui.order.detail

import com.kotlin.ordercenter.data.protocol.order.CommonOrderReq

class BottomCopyAction(
    private val activity: OrderDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel()
            .requestOrderAction("web/order-srv/v2/Order/Copy", CommonOrderReq(activity.orderId()))
    }
}
