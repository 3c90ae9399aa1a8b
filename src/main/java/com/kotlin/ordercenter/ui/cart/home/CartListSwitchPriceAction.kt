/*
 * Runs after a price type is picked. It saves whether the last-price option is chosen. When cart
 * info exists, a missing price-type permission stops the switch. Otherwise the presenter switches
 * the price.
 */
package com.kotlin.ordercenter.ui.cart.home

import com.kotlin.base.data.protocol.authorization.AuthorizationPages
import com.kotlin.base.data.protocol.cart.CartInfo
import com.kotlin.base.utils.AppPrefs
import com.kotlin.ordercenter.data.protocol.cart.CartInfoReq

internal class CartListSwitchPriceAction(private val priceId: String, private val fragment: CartListFragment, private val info: CartInfo?) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        // -1 stands for "last price"
        if (priceId.toLong() == -1L) {
            fragment.setLastPriceSelected(true)
            AppPrefs.saveBoolean("select_last_price", true)
        } else {
            fragment.setLastPriceSelected(false)
            AppPrefs.saveBoolean("select_last_price", false)
        }
        // The preference is saved before this check, so it stays saved even when the switch is
        // denied.
        if (info != null) {
            val authContext = fragment.authContext
            if (!fragment.hasAuthorization(authContext, AuthorizationPages.CartPage.Elements.pricetypeList)) {
                fragment.showSwitchPriceDenied(info)
                return
            }
        }

        val presenter = fragment.mPresenter
        presenter.requestSwitchPrice("web/order-srv/v1/Cart/SwitchPrice", CartInfoReq(priceId.toLong()))
    }
}
