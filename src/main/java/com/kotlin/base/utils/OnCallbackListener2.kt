/*
 * Callback with no arguments or result.
 */
package com.kotlin.base.utils

interface OnCallbackListener2 {
    fun onCallback()
}
