/*
 * Asks the presenter to copy the current order by posting its id to the v2 purchase-order Copy
 * endpoint.
 */
package com.kotlin.purchaseorder.ui.order.detail

import com.kotlin.purchaseorder.data.protocol.order.CommonOrderReq

// 底部按钮：复制订单
class CopyBottomAction(private val activity: OrderDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.getPresenter().operateOrder(
            "web/order-srv/v2/PurchaseOrder/Copy",
            CommonOrderReq(activity.getOrderId())
        )
    }
}
