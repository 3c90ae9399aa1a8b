/*
 * Binds the cart client to the selected warehouse when both ids are known.
 */
package com.kotlin.purchaseorder.ui.cart.home

import com.kotlin.purchaseorder.repository.PurchaseCartRepository

internal suspend fun CartListFragment.syncCartClient() {
    val cartClientId = getSwitchClientInfo().cart_client_id ?: ""
    val warehouseId = getSelectedStock()?.warehouseId?.toString() ?: ""
    // Missing values become empty strings, so the bind call is skipped unless both ids are
    // present.
    if (cartClientId.isNotEmpty() && warehouseId.isNotEmpty()) {
        PurchaseCartRepository.bindClient(cartClientId, warehouseId).await()
    }
}
