/*
 * BaseEvent subclass carrying an optional id and name, both null by default.
 */
package com.kotlin.base.data.bus.switchtag

import com.kotlin.base.data.bus.BaseEvent

class ChoosePriceType(
        var id: String? = null, var name: String? = null
) : BaseEvent()
