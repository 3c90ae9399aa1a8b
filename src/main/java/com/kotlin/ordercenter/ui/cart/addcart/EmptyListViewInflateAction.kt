/*
 * Shared no-op lambda: invoking it does nothing and returns Unit.
 */
package com.kotlin.ordercenter.ui.cart.addcart

internal val EmptyListViewInflateAction = { }
