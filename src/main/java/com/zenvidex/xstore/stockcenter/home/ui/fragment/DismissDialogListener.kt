/*
 * Dialog listener whose confirm and cancel both just dismiss the CommonDialog, ignoring any
 * entered text.
 */
package com.zenvidex.xstore.stockcenter.home.ui.fragment

import com.kotlin.base.widgets.CommonDialog

class DismissDialogListener : CommonDialog.DialogListener {
    override fun onConfirm(dailog: CommonDialog, text: String?) {
        dailog.dismiss()
    }

    override fun onCancel(dailog: CommonDialog) {
        dailog.dismiss()
    }
}
