/*
 * Sends a price switch for the price type held by the event when it is invoked.
 */
package com.kotlin.purchaseorder.ui.cart.home

import com.kotlin.base.data.bus.switchtag.ChoosePriceType
import com.kotlin.purchaseorder.data.protocol.cart.CartInfoReq
import kotlin.jvm.functions.Function1

class ChoosePriceAction(
    private val fragment: CartListFragment,
    private val event: ChoosePriceType
) : Function1<Boolean?, Unit> {
    /**
     * The Boolean argument is ignored, and a null event id is sent as a null id in the request.
     */
    override fun invoke(b: Boolean?) {
        fragment.mPresenter.switchPrice(
            "web/order-srv/v1/PurchaseCart/SwitchPrice",
            CartInfoReq(event.id?.toLong())
        )
    }
}
