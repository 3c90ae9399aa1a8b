/*
 * Extension functions show a cancelable CommonDialog with the given tip, one for cart activities
 * and one for order activities. Confirm runs the supplied action and then dismisses the dialog,
 * while cancel only dismisses it. The two functions do the same thing and differ only in receiver
 * type.
 */
package com.kotlin.purchaseorder.util

import com.kotlin.base.widgets.CommonDialog
import com.kotlin.purchaseorder.ui.cart.base.BaseCartMvpActivity
import com.kotlin.purchaseorder.ui.order.base.BaseOrderMvpActivity

fun BaseCartMvpActivity.showCartConfirmDialog(tip: String, method: () -> Unit) {
    CommonDialog.create(this,
        tip,
        listener = object : CommonDialog.DialogListener {
            override fun onConfirm(dailog: CommonDialog, text: String?) {
                // The action runs before dismissal, so if it throws, the dialog stays open.
                method()
                dailog.dismiss()
            }

            override fun onCancel(dailog: CommonDialog) {
                dailog.dismiss()
            }

        }, cancelable = true).show()
}

fun BaseOrderMvpActivity.showOrderConfirmDialog(tip: String, method: () -> Unit) {
    CommonDialog.create(this,
        tip,
        listener = object : CommonDialog.DialogListener {
            override fun onConfirm(dailog: CommonDialog, text: String?) {
                // The same order applies here: the action runs first and the dialog is dismissed
                // after it.
                method()
                dailog.dismiss()
            }

            override fun onCancel(dailog: CommonDialog) {
                dailog.dismiss()
            }

        }, cancelable = true).show()
}
