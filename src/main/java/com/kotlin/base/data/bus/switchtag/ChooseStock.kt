/*
 * BaseEvent subclass requiring a StockBean, with an integer type defaulting to 0.
 */
package com.kotlin.base.data.bus.switchtag

import com.kotlin.base.data.bus.BaseEvent
import com.kotlin.base.data.protocol.goods.StockBean

class ChooseStock(
        var stock: StockBean,var type :Int = 0
) : BaseEvent()
