/*
 * Callback that does nothing, for callers requiring a () -> Unit action.
 */
package com.kotlin.ordercenter.ui.order.detail

object PrintResultNoOpCallback : () -> Unit {
    override fun invoke() {
        //no op
    }
}
