/*
 * Runs the given block immediately, on the caller's thread.
 */
package com.kotlin.ordercenter.ui.cart.addcart

internal fun runWaitListViewInflateBlock(block: () -> Unit) {
    block()
}
