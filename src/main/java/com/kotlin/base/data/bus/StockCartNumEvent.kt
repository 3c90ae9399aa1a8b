/*
 * BaseEvent data class with one optional cartNum string, so equality compares cartNum.
 */
package com.kotlin.base.data.bus

data class StockCartNumEvent(var cartNum : String? = null):BaseEvent()
