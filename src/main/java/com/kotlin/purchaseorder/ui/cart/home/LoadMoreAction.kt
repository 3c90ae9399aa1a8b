/*
 * Loads the next cart page for the fragment.
 */
package com.kotlin.purchaseorder.ui.cart.home

import kotlin.jvm.functions.Function0

class LoadMoreAction(
    private val fragment: CartListFragment
) : Function0<Unit> {
    override fun invoke() {
        // The cart info request is handed to checkBeforeLoad as a block instead of being sent
        // directly.
        fragment.checkBeforeLoad {
            fragment.mPresenter.getCartInfo("web/order-srv/v1/PurchaseCart/Info", null, fragment.getCartInfoReq())
        }
    }
}
