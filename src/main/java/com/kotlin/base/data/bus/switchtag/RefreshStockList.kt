/*
 * BaseEvent subclass with no fields, so receivers react only to its type.
 */
package com.kotlin.base.data.bus.switchtag

import com.kotlin.base.data.bus.BaseEvent

class RefreshStockList : BaseEvent()
