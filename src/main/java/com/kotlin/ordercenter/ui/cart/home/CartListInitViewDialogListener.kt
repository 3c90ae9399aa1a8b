/*
 * Dialog listener for clearing the cart. Confirm clears the cart and then dismisses the dialog,
 * while cancel only dismisses it.
 */
package com.kotlin.ordercenter.ui.cart.home

import com.kotlin.base.widgets.CommonDialog3

internal class CartListInitViewDialogListener(private val fragment: CartListFragment) :
    CommonDialog3.DialogListener {
    override fun onConfirm(dailog: CommonDialog3, confirmMessage: String?) {
        fragment.clearCart()
        dailog.dismiss()
    }

    override fun onCancel(dailog: CommonDialog3) {
        dailog.dismiss()
    }
}
