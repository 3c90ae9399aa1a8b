/*
 * Carries a nullable curerntTag with no default, a select flag and an optional groupId, and
 * extends nothing.
 */
package com.kotlin.base.data.bus.switchtag

class SwitchTagCompleteEvent (
        var curerntTag: Any?, var select: Boolean = false,var groupId : CharSequence? = null
)
