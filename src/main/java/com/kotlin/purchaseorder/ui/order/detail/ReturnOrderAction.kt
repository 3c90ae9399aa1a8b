/*
 * Asks the presenter to return the current order by posting its id to the v2 Return endpoint.
 */
package com.kotlin.purchaseorder.ui.order.detail

import com.kotlin.purchaseorder.data.protocol.order.CommonOrderReq

class ReturnOrderAction(private val activity: OrderDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.getPresenter().operateOrder(
            "web/order-srv/v2/PurchaseOrder/Return",
            CommonOrderReq(activity.getOrderId())
        )
    }
}
