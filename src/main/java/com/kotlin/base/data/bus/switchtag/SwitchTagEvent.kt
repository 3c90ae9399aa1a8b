/*
 * Same three fields as SwitchTagCompleteEvent, but this class extends BaseEvent, and curerntTag
 * must still be passed.
 */
package com.kotlin.base.data.bus.switchtag

import com.kotlin.base.data.bus.BaseEvent

class SwitchTagEvent(
        var curerntTag: Any?, var select: Boolean = false,var groupId : CharSequence? = null
        ) : BaseEvent()
