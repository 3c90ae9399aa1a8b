/*
 * Has the same body as CopyBottomAction: posts the current order id to the v2 Copy endpoint
 * through the presenter.
 */
package com.kotlin.purchaseorder.ui.order.detail

import com.kotlin.purchaseorder.data.protocol.order.CommonOrderReq

class CopyOrderAction(private val activity: OrderDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.getPresenter().operateOrder(
            "web/order-srv/v2/PurchaseOrder/Copy",
            CommonOrderReq(activity.getOrderId())
        )
    }
}
