/*
 * Gives the edit field focus when it lacks it; a null field does nothing.
 */
package com.kotlin.ordercenter.ui.cart.addcart

import android.widget.EditText

internal class KeyboardShowFocusAction(private val edit: EditText?) : () -> Unit {

    override fun invoke() {
        if (edit?.hasFocus() == false) {
            edit.requestFocus()
        }
    }
}
