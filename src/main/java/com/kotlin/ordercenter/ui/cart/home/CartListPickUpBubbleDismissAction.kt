/*
 * Dismiss callback for the pick-up bubble tip. It dismisses the tip only while it is showing.
 */
package com.kotlin.ordercenter.ui.cart.home

import com.kotlin.base.widgets.bubbleview.BubblePopupWindow

internal class CartListPickUpBubbleDismissAction(private val tips: BubblePopupWindow) : () -> Unit {
    override fun invoke() {
        if (tips.isShowing) {
            tips.dismiss()
        }
    }
}
