/*
 * Shows a message with an optional title, cancel and confirm buttons, and optionally a text input
 * whose text goes to onConfirm. create supplies the defaults: cancelable, the layout's input type,
 * and no input shown.
 */
package com.kotlin.base.widgets

import android.content.Context

/** A message (and a title when given) with cancel and confirm; showInput adds a text input for confirm. */
class CommonDialog2(
    context: Context, message: String, title: String?, listener: OnDialogClickListener?,
    cancelable: Boolean, inputType: Int, showInput: Boolean
) : BaseDialog(context) {

    interface OnDialogClickListener {
        fun onCancel(dialog: CommonDialog2)
        fun onConfirm(dialog: CommonDialog2, input: String)
    }

    init {
        setCancelable(cancelable)
        // A touch outside never closes the dialog, even when cancelable is true; only back can
        // close it then.
        setCanceledOnTouchOutside(false)
        // The button texts are null, so the layout's own labels stay. Without a listener, either
        // button dismisses the dialog.
        setupMessage(title, message, null, null, false, showInput,
            { listener?.onConfirm(this, it) ?: dismiss() }, { listener?.onCancel(this) ?: dismiss() })
        // 0 keeps the layout's input type; any other value replaces it, for example a numeric
        // type.
        if (inputType != 0) findViewById<android.widget.EditText>(com.kotlin.base.R.id.dialog_input).inputType = inputType
    }

    companion object {
        fun create(
            context: Context, message: String, title: String?, listener: OnDialogClickListener?,
            cancelable: Boolean = true, inputType: Int = 0, showInput: Boolean = false
        ) = CommonDialog2(context, message, title, listener, cancelable, inputType, showInput)
    }
}
