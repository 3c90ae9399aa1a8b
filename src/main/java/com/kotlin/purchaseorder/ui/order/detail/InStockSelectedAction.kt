/*
 * Handles a warehouse picked in the stock flow. It saves the id on the activity first, so the
 * "in_stock" request built next carries it as storeId.
 */
package com.kotlin.purchaseorder.ui.order.detail

import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.purchaseorder.data.protocol.order.CommonOrderReq

class InStockSelectedAction(private val activity: OrderDetailActivity) : (StockBean) -> Unit {
    override fun invoke(it: StockBean) {
        activity.setWarehouseId(it.warehouseId)
        activity.getPresenter().operateWithWarehouse(
            "in_stock",
            CommonOrderReq(activity.getOrderId(), storeId = activity.getWarehouseId())
        )
    }
}
