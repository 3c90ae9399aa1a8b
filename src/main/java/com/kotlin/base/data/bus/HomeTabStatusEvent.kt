/*
 * BaseEvent subclass that bundles an optional tab type, three defaulted flags and an optional
 * cart, all mutable and all settable by name.
 */
package com.kotlin.base.data.bus

import com.kotlin.base.data.protocol.cart.CartInfo

class HomeTabStatusEvent(
        var homeTabType: HomeTabType? = null,
        var toGoHome: Boolean = true,
        var isReload: Boolean = true,
        var tokenChage: Boolean = false,
        var cardInfo : CartInfo? = null
) : BaseEvent(){
    /**
     * Not a constructor parameter, so it starts null and callers must assign it after creating the
     * event.
     */
    var data : Any?=null
}
