/*
 * Starts editing the current order. If warehouses are enabled and the activity has no warehouse, a
 * stock dialog is shown first and EditOrderStockAction continues with the pick. Otherwise the v2
 * Edit endpoint is called directly.
 */
package com.kotlin.purchaseorder.ui.order.detail

import com.kotlin.base.common.BaseConstant
import com.kotlin.purchaseorder.data.protocol.order.CommonOrderReq

class EditOrderAction(private val activity: OrderDetailActivity) : () -> Unit {
    override fun invoke() {
        if (BaseConstant.isWarehouseEnabled() && activity.getWarehouseId() == null) {
            val dialog = OrderChukuStockDialog.newInstance(activity.getWarehouseId())
            dialog.setOnStockSelectListener(EditOrderStockAction(activity))
            dialog.show(activity.supportFragmentManager, "OrderChukuStockDialog")
        } else
            activity.getPresenter().operateOrder(
                "web/order-srv/v2/PurchaseOrder/Edit",
                CommonOrderReq(activity.getOrderId())
            )
    }
}
