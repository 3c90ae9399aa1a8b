package com.kotlin.base.widgets.keyboard

/** A key pressed on the app's keyboard while edit has the focus. */
interface KeyPressListener {
    fun onKeyPress(key: Int, value: String?, edit: SecurityEditText?)
}
