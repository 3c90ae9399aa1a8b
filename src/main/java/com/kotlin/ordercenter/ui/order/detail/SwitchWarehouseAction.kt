/*
 * Receives the chosen StockBean, records its warehouse id on the activity, then asks the view
 * model to switch the order to that warehouse.
 */
package com.kotlin.ordercenter.ui.order.detail

import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.ordercenter.data.protocol.order.CommonOrderReq

class SwitchWarehouseAction(
    private val activity: OrderDetailActivity
) : (StockBean) -> Unit {
    override fun invoke(it: StockBean) {
        // This runs before the request is built, because the request reads the id back through
        // currentWarehouseId().
        activity.updateWarehouseId(it.warehouseId)
        activity.viewModel().requestWithWarehouse(
            "web/order-srv/v2/Order/SwitchWarehouse",
            CommonOrderReq(activity.orderId(), warehouseId = activity.currentWarehouseId())
        )
    }
}
