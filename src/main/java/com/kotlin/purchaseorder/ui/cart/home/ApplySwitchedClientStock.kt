/*
 * Fetches the warehouse tied to the switched client, then picks the matching cached stock and
 * pushes it into the fragment, the shared BaseConstant values, the switch-client popup and the
 * stock item before the presenter reloads the cart.
 */
package com.kotlin.purchaseorder.ui.cart.home

import com.kotlin.base.common.AppCache
import com.kotlin.base.common.BaseConstant
import com.kotlin.base.data.bus.switchtag.ChooseStock
import com.kotlin.base.rx.bus.Bus
import com.kotlin.purchaseorder.data.protocol.cart.CartInfoListBean
import com.kotlin.purchaseorder.repository.PurchaseCartRepository

// Selects the cached stock whose warehouse belongs to the switched client and reloads the cart for it.
internal suspend fun CartListFragment.applySwitchedClientStock(result: CartInfoListBean) {
    // A null clientId is sent as an empty string, and the call suspends until the repository
    // answers.
    val shopId = PurchaseCartRepository
        .getWarehouse(result.info?.clientId?.toString() ?: "")
        .await()
    val stockList = AppCache.getStockList()
    if (shopId != null) {
        // The function stops here if the stock cache is null or no warehouseId matches shopId when
        // both are compared as strings.
        val stock = stockList?.find { it.warehouseId.toString() == shopId } ?: return
        this.setSelectedStock(stock)
        // The event is sent after setSelectedStock, so it carries the newly selected stock.
        Bus.send(ChooseStock(getSelectedStock()!!, 1))
        BaseConstant.setWarehouseId(
            (getSelectedStock()?.warehouseId ?: 0).toLong()
        )
        BaseConstant.setWarehouseName(
            getSelectedStock()?.name ?: ""
        )
        // mStock is set before the popup update, so the popup and the item text both show the new
        // stock.
        getSwitchClientInfo().mStock = getSelectedStock()
        getSwitchClientPopuWindow()?.updateClientInfo(getSwitchClientInfo())
        getStockItemView()?.setRightText(
            getSwitchClientInfo().mStock?.name
        )
        mPresenter.switchWarehouse(
            getSelectedStock()?.warehouseId ?: 0
        )
    }
}
