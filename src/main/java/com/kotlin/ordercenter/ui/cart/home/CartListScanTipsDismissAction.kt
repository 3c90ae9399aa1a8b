/*
 * Dismiss callback for the scan tip bubble. It dismisses the bubble only while it is showing.
 */
package com.kotlin.ordercenter.ui.cart.home

import com.kotlin.base.widgets.bubbleview.BubblePopupWindow

internal class CartListScanTipsDismissAction(private val tips: BubblePopupWindow) : () -> Unit {
    override fun invoke() {
        if (tips.isShowing) {
            tips.dismiss()
        }
    }
}
