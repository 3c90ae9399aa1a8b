package com.kotlin.base.widgets.keyboard

/**
 * The app's keyboard for a SecurityEditText: attaching gives the field the focus, and the keyboard's action
 * key is handed to the listener with the field's text.
 */
class SecurityKeyboard {
    fun attachEditText(edit: SecurityEditText?, listener: KeyPressListener?) {
        edit ?: return
        edit.setOnEditorActionListener { _, actionId, _ ->
            listener?.onKeyPress(actionId, edit.text?.toString(), edit)
            true
        }
        edit.requestFocus()
    }
}
