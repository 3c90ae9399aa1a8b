/*
 * Fieldless BaseEvent subclass, so receivers react only to its type.
 */
package com.kotlin.base.data.bus.switchtag

import com.kotlin.base.data.bus.BaseEvent

class RefreshPriceTypeList : BaseEvent()
