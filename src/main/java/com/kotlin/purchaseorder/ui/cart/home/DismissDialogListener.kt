/*
 * Dialog listener whose only action is to dismiss the dialog.
 */
package com.kotlin.purchaseorder.ui.cart.home

import com.kotlin.base.widgets.CommonDialog

class DismissDialogListener : CommonDialog.DialogListener {
    override fun onCancel(dailog: CommonDialog) {
        dailog.dismiss()
    }

    /**
     * The entered text is ignored.
     */
    override fun onConfirm(dailog: CommonDialog, text: String?) {
        dailog.dismiss()
    }
}
