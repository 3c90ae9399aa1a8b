/*
 * Handles a bottom-tab click on the cart. A Client payload with an id switches the client.
 * Otherwise, a reload event, being logged out or no pending refresh reloads the data. Only when
 * logged in with a refresh pending is the state reset and the flag cleared.
 */
package com.kotlin.ordercenter.ui.cart.home

import com.kotlin.base.common.AppCache
import com.kotlin.base.data.bus.HomeBottomTabClickEvent
import com.kotlin.clientcenter.data.protocol.client.Client

internal class CartListTabClickAction(private val event: HomeBottomTabClickEvent, private val fragment: CartListFragment) : () -> Unit {
    override fun invoke(): Unit {
        val data = event.data
        if (data is Client && data.clientId != null) {
            fragment.onClientChanged(data)
            return
        }

        if (event.isReLoad) {
            fragment.loadAsyncData()
        } else if (!AppCache.isLoggedIn || !fragment.needRefresh) {
            fragment.loadAsyncData()
        } else {
            fragment.resetCartState()
            fragment.needRefresh = false
        }
    }
}
