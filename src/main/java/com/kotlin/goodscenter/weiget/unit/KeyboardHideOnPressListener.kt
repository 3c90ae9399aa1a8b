/*
 * On any keyboard key press, moves focus to the view after the edited field, whatever the key and
 * value.
 */
package com.kotlin.goodscenter.weiget.unit

import com.kotlin.base.utils.AndroidUtils
import com.kotlin.base.widgets.keyboard.KeyPressListener
import com.kotlin.base.widgets.keyboard.SecurityEditText

class KeyboardHideOnPressListener : KeyPressListener {

    override fun onKeyPress(key: Int, value: String?, edit: SecurityEditText?) {
        AndroidUtils.focusNextView(edit)
    }
}
