/*
 * Deletes the given cart items with one batch request of type DELETE. CartListDeleteObserver then
 * updates the fragment from the result.
 */
package com.kotlin.ordercenter.ui.cart.home

import com.kotlin.base.ext.subscribe
import com.kotlin.ordercenter.data.protocol.cart.BatchACType
import com.kotlin.ordercenter.data.protocol.cart.BatchModifyItemRequest
import com.kotlin.ordercenter.data.respository.CartDataRepository

internal class CartListDeleteAction(private val fragment: CartListFragment, private val cartItemIds: List<String>) :
    () -> Unit {
    override fun invoke() {
        // cartItemIds is not checked here, so an empty list is sent as it is.
        val request = BatchModifyItemRequest()
        request.batchACType = BatchACType.DELETE
        request.itemIds = cartItemIds
        // Bound to the fragment's lifecycle
        CartDataRepository.batchModifyItems(request).subscribe(CartListDeleteObserver(fragment), fragment)
    }
}
