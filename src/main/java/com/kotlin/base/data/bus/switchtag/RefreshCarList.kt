/*
 * BaseEvent subclass carrying an optional CartInfo in cardInfo, null by default.
 */
package com.kotlin.base.data.bus.switchtag

import com.kotlin.base.data.bus.BaseEvent
import com.kotlin.base.data.protocol.cart.CartInfo

class RefreshCarList(var cardInfo : CartInfo? = null) : BaseEvent()
