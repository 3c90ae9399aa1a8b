/*
 * Plain event holding one mutable canChange flag that defaults to false.
 */
package com.kotlin.base.data.bus.switchtag

class StockChange(
        var canChange : Boolean = false
)
