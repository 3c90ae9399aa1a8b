/*
 * Handles the change-goods dialog: it always dismisses the dialog, then either continues checkout,
 * shows the changed goods or cancels.
 */
package com.kotlin.purchaseorder.ui.cart.home

import com.kotlin.purchaseorder.data.protocol.cart.CheckoutBean
import com.kotlin.purchaseorder.weiget.ChangeGoodsDialog

class ChangeGoodsDialogListener(
    private val bean: CheckoutBean?,
    private val fragment: CartListFragment
) : ChangeGoodsDialog.ChangeGoodsListener {
    override fun onConfirm(dailog: ChangeGoodsDialog) {
        dailog.dismiss()
        // A null bean also counts as empty here, so it goes to submitCheckout(null).
        if (bean?.changeGoods.isNullOrEmpty()) {
            fragment.submitCheckout(bean)
        } else {
            fragment.showChangeGoods(bean)
        }
    }

    /**
     * Cancelling dismisses the dialog before the fragment drops the pending checkout.
     */
    override fun onCancel(dailog: ChangeGoodsDialog) {
        dailog.dismiss()
        fragment.cancelCheckout()
    }
}
