/*
 * Operate-menu action that asks the activity's view model to request the v1 Finish order action,
 * sending a CommonOrderReq with the current order id.
 */
package com.kotlin.ordercenter.ui.order.detail

import com.kotlin.ordercenter.data.protocol.order.CommonOrderReq

class ShowOperateFinishAction(
    private val activity: OrderDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel()
            .requestOrderAction(
                "web/order-srv/v1/Order/Finish",
                CommonOrderReq(activity.orderId())
            )
    }
}
