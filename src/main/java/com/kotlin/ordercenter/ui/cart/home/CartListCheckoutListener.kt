/*
 * Handles the checkout dialog's two buttons. Both dismiss the dialog first. Cancel reloads the
 * cart list, and confirm either goes to checkout or shows the changed-goods dialog.
 */
package com.kotlin.ordercenter.ui.cart.home

import com.kotlin.ordercenter.data.protocol.cart.CheckoutBean
import com.kotlin.ordercenter.weiget.CheckoutDialog

internal class CartListCheckoutListener(private val bean: CheckoutBean?, private val fragment: CartListFragment) :
    CheckoutDialog.CheckoutListener {
    override fun onCheckoutCancel(dailog: CheckoutDialog) {
        dailog.dismiss()
        fragment.reloadCartList()
    }

    override fun onCheckoutConfirm(dailog: CheckoutDialog) {
        dailog.dismiss()
        val changes = bean?.changeGoods
        // A null bean and an empty changeGoods list both mean there are no changes.
        if (changes == null || changes.isEmpty()) {
            fragment.goToCheckout(bean)
        } else {
            fragment.showCheckoutChangedDialog(bean)
        }
    }
}
