/*
 * Creates an AsyncLayoutInflaterPlus for an activity; a null activity throws.
 */
package com.kotlin.base.widgets.asynclayout

import android.app.Activity

object AsyncLayoutInflaterHelper {
    fun from(activity: Activity?): AsyncLayoutInflaterPlus = AsyncLayoutInflaterPlus(activity!!)
}
