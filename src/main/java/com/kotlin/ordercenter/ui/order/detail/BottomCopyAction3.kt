/*
 * Click action that hands the v2 Copy endpoint and a request carrying the current order id to the
 * activity's view model.
 */
package com.kotlin.ordercenter.ui.order.detail

import com.kotlin.ordercenter.data.protocol.order.CommonOrderReq

class BottomCopyAction3(
    private val activity: OrderDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel()
            .requestOrderAction("web/order-srv/v2/Order/Copy", CommonOrderReq(activity.orderId()))
    }
}
