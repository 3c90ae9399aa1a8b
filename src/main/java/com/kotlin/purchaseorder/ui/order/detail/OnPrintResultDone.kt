/*
 * Print-result callback that does nothing when no follow-up is needed.
 */
package com.kotlin.purchaseorder.ui.order.detail

object OnPrintResultDone : () -> Unit {
    override fun invoke() {
        // nothing
    }
}
