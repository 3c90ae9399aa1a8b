/*
 * Shows a message dialog on BaseDialog's common layout with no title and no input. The constructor
 * flags choose the buttons and how the dialog can be cancelled. create and builder are the entry
 * points and supply the default button texts.
 */
package com.kotlin.base.widgets

import android.content.Context

/**
 * A message with two buttons: the left one (leftMsg) confirms, the right one (rightMsg) cancels.
 * style 1 is a notice with the left button only.
 */
class CommonDialog(
    context: Context, val message: String, listener: DialogListener?, leftMsg: String, rightMsg: String,
    style: Int, showCancel: Boolean, cancelable: Boolean
) : BaseDialog(context) {

    /**
     * Each callback receives the dialog itself, so the listener decides whether and when to
     * dismiss it.
     */
    interface DialogListener {
        fun onConfirm(dailog: CommonDialog, text: String?)
        fun onCancel(dailog: CommonDialog)
    }

    init {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        // With no listener, either button just dismisses the dialog. Cancel is hidden when style
        // is 1 or when showCancel is false.
        setupMessage(null, message, leftMsg, rightMsg, style == 1 || !showCancel, false,
            { listener?.onConfirm(this, it) ?: dismiss() }, { listener?.onCancel(this) ?: dismiss() })
    }

    companion object {
        /**
         * create always passes showCancel = true, so here only style 1 hides the cancel button.
         */
        fun create(
            context: Context, message: String, listener: DialogListener? = null, leftMsg: String = "确定",
            rightMsg: String = "取消", style: Int = 0, cancelable: Boolean = true
        ) = CommonDialog(context, message, listener, leftMsg, rightMsg, style, true, cancelable)

        /**
         * builder fixes style 0 and the default texts, so showCancel alone decides whether cancel
         * appears.
         */
        fun builder(context: Context, message: String, listener: DialogListener? = null, showCancel: Boolean = true) =
            CommonDialog(context, message, listener, "确定", "取消", 0, showCancel, true)
    }
}
