/*
 * Decides what the cart fragment does when the home bottom tab is clicked.
 */
package com.kotlin.purchaseorder.ui.cart.home

import com.kotlin.base.common.AppCache
import com.kotlin.base.data.bus.HomeBottomTabClickEvent
import com.kotlin.suppliercenter.data.protocol.client.Client
import kotlin.jvm.functions.Function0

class HomeTabClickAction(
    private val event: HomeBottomTabClickEvent,
    private val fragment: CartListFragment
) : Function0<Unit> {
    override fun invoke() {
        val data = event.getData()
        // The branches are checked in order: a Client with a userId switches client, then a reload
        // flag, then a changed client with a pending reload, and loadAsyncData runs otherwise.
        if (data is Client && data.userId != null) {
            fragment.switchClient(data)
        } else if (event.isReLoad) {
            fragment.loadAsyncData()
        } else if (AppCache.isClientChanged() && fragment.isNeedReload()) {
            // The need-reload flag is cleared after reloading, so the next click without changes
            // falls through to loadAsyncData.
            fragment.reloadCart()
            fragment.setNeedReload(false)
        } else {
            fragment.loadAsyncData()
        }
    }
}
