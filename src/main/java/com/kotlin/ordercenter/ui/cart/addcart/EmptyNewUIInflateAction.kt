/*
 * Shared no-op lambda: calling it has no effect and returns Unit.
 */
package com.kotlin.ordercenter.ui.cart.addcart

internal val EmptyNewUIInflateAction = { }
