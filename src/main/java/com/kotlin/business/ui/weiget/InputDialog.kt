package com.kotlin.business.ui.weiget

import android.content.Context
import android.widget.EditText
import com.kotlin.base.R
import com.kotlin.base.widgets.BaseDialog

/** Asks for a text (title; the input holds text at first): the listener takes confirm, with the input's text, and cancel. */
class InputDialog(context: Context, title: String?, text: String?, listener: InputDialogListener) : BaseDialog(context) {

    interface InputDialogListener {
        fun onConfirm(dailog: InputDialog, text: String?)

        fun onCancel(dailog: InputDialog)
    }

    init {
        setupMessage(title, null, null, null, false, true, { listener.onConfirm(this, it) }, { listener.onCancel(this) })
        findViewById<EditText>(R.id.dialog_input).setText(text)
    }
}
