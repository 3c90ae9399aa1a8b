/*
 * Dialog listener whose confirm and cancel buttons both only dismiss the dialog. confirmMessage is
 * ignored.
 */
package com.kotlin.ordercenter.ui.cart.home

import com.kotlin.base.widgets.CommonDialog3

internal class CartListDialogListener : CommonDialog3.DialogListener {
    override fun onCancel(dailog: CommonDialog3) {
        dailog.dismiss()
    }

    override fun onConfirm(dailog: CommonDialog3, confirmMessage: String?) {
        dailog.dismiss()
    }
}
