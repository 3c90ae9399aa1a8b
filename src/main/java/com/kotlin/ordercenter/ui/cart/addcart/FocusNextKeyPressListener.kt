/*
 * Keyboard listener that moves focus to the next view on every key press, whatever the key or
 * value.
 */
package com.kotlin.ordercenter.ui.cart.addcart

import com.kotlin.base.utils.AndroidUtils
import com.kotlin.base.widgets.keyboard.KeyPressListener
import com.kotlin.base.widgets.keyboard.SecurityEditText

class FocusNextKeyPressListener : KeyPressListener {
    override fun onKeyPress(key: Int, value: String?, edit: SecurityEditText?) {
        AndroidUtils.focusNextView(edit)
    }
}
