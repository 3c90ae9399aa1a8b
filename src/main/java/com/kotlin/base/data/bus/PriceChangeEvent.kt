/*
 * BaseEvent subclass carrying one optional price id, null by default.
 */
package com.kotlin.base.data.bus

class PriceChangeEvent (var priceId :String? = null) : BaseEvent() //价格变更
