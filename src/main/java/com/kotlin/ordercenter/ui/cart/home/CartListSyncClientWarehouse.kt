/*
 * Syncs the selected warehouse for the cart's client. The repository is called and awaited only
 * when both ids are non-empty.
 */
package com.kotlin.ordercenter.ui.cart.home

import com.kotlin.ordercenter.repository.CartRepository

suspend fun CartListFragment.syncClientWarehouse() {

    val clientId = cartInfoParam.cart_client_id?: ""
    val warehouseId = selectedStock?.warehouseId?.toString()?: ""
    if(!clientId.isNullOrEmpty() && !warehouseId.isNullOrEmpty()){
        CartRepository.syncWarehouse(clientId, warehouseId).await()
    }

}
