/*
 * Asks the presenter to finish the current order by posting its id to the v1 Finish endpoint.
 */
package com.kotlin.purchaseorder.ui.order.detail

import com.kotlin.purchaseorder.data.protocol.order.CommonOrderReq

class FinishOrderAction(private val activity: OrderDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.getPresenter().operateOrder(
            "web/order-srv/v1/PurchaseOrder/Finish",
            CommonOrderReq(activity.getOrderId())
        )
    }
}
