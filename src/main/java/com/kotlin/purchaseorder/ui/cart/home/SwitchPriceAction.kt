/*
 * Sends a price switch for a fixed price id when it is invoked.
 */
package com.kotlin.purchaseorder.ui.cart.home

import com.kotlin.purchaseorder.data.protocol.cart.CartInfoReq
import kotlin.jvm.functions.Function1

class SwitchPriceAction(
    private val fragment: CartListFragment,
    private val priceId: String?
) : Function1<Boolean?, Unit> {
    /**
     * The Boolean argument is ignored; a null priceId sends a null id, and a non-numeric one makes
     * toLong throw NumberFormatException.
     */
    override fun invoke(b: Boolean?) {
            fragment.mPresenter.switchPrice(
                "web/order-srv/v1/PurchaseCart/SwitchPrice",
                CartInfoReq(priceId?.toLong())
            )
    }
}
