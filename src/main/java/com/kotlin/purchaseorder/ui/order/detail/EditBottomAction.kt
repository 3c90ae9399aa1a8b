/*
 * Asks the presenter to edit the current order by posting its id to the v2 Edit endpoint.
 */
package com.kotlin.purchaseorder.ui.order.detail

import com.kotlin.purchaseorder.data.protocol.order.CommonOrderReq

// 底部按钮：编辑
class EditBottomAction(private val activity: OrderDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.getPresenter().operateOrder(
            "web/order-srv/v2/PurchaseOrder/Edit",
            CommonOrderReq(activity.getOrderId())
        )
    }
}
