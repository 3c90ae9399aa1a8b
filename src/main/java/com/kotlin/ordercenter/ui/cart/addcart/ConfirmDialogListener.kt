/*
 * Dialog listener: cancel dismisses the dialog and finishes the host activity if the fragment has
 * one; confirm dismisses it and runs the callback.
 */
package com.kotlin.ordercenter.ui.cart.addcart

import com.kotlin.base.widgets.CommonDialog3

internal class ConfirmDialogListener(private val onConfirmed: () -> Unit, private val fragment: AddCartNewFragment) : CommonDialog3.DialogListener {

    override fun onCancel(dailog: CommonDialog3) {
        dailog.dismiss()
        fragment.activity?.finish()
    }

    override fun onConfirm(dailog: CommonDialog3, text: String?) {
        dailog.dismiss()
        onConfirmed()
    }
}
