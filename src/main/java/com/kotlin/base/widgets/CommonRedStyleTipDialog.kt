/*
 * Shows a tip message without a title, with the confirm label in red. Cancel is hidden when
 * isSingleButton is true. create defaults to two buttons, the layout's labels, and no closing on
 * an outside touch.
 */
package com.kotlin.base.widgets

import android.content.Context
import android.graphics.Color
import android.widget.Button
import com.kotlin.base.R

/** A tip (messageStr) whose confirm button is red; isSingleButton leaves out cancel. */
class CommonRedStyleTipDialog(
    context: Context, val messageStr: String, listener: DialogListener?, isSingleButton: Boolean,
    cancelText: String?, confirmText: String?, isCanceledOnTouchOutside: Boolean
) : BaseDialog(context) {

    interface DialogListener {
        fun onConfirm(dailog: CommonRedStyleTipDialog, text: String?)
        fun onCancel(dailog: CommonRedStyleTipDialog)
    }

    init {
        // setCancelable is not called, so the back key still cancels the dialog, as Dialog does by
        // default.
        setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        // Null texts keep the layout's labels. Without a listener, either button dismisses the
        // dialog.
        setupMessage(null, messageStr, confirmText, cancelText, isSingleButton, false,
            { listener?.onConfirm(this, it) ?: dismiss() }, { listener?.onCancel(this) ?: dismiss() })
        // This must run after setupMessage, because the button exists only once dialog_common has
        // been set as the content.
        findViewById<Button>(R.id.dialog_confirm).setTextColor(Color.parseColor("#E53935"))
    }

    companion object {
        fun create(
            context: Context, message: String, listener: DialogListener? = null, isSingleButton: Boolean = false,
            style: Int = 0, cancelText: String? = null, confirmText: String? = null, isCanceledOnTouchOutside: Boolean = false
        ) = CommonRedStyleTipDialog(context, message, listener, isSingleButton, cancelText, confirmText, isCanceledOnTouchOutside)
    }
}
