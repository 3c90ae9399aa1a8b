/*
 * Runs the stock action for the current order. When warehouses are enabled but the activity has no
 * warehouse yet, a stock dialog lets the user pick one and passes the choice to
 * InStockSelectedAction. Otherwise the v1 DoStock endpoint is called at once.
 */
package com.kotlin.purchaseorder.ui.order.detail

import com.kotlin.base.common.BaseConstant
import com.kotlin.purchaseorder.data.protocol.order.CommonOrderReq

class DoStockAction(private val activity: OrderDetailActivity) : () -> Unit {
    override fun invoke() {
        if (BaseConstant.isWarehouseEnabled() && activity.getWarehouseId() == null) {
            val dialog = OrderChukuStockDialog.newInstance(activity.getWarehouseId())
            dialog.setOnStockSelectListener(InStockSelectedAction(activity))
            dialog.show(activity.supportFragmentManager, "OrderChukuStockDialog")
        } else
            activity.getPresenter().operateOrder(
                "web/order-srv/v1/PurchaseOrder/DoStock",
                CommonOrderReq(activity.getOrderId())
            )
    }
}
