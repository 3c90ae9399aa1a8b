package com.kotlin.base.widgets

import android.content.Context

/**
 * A confirmation: the message, the confirm button and, unless singleButton, the cancel button; the
 * callback gets the press and dismisses the dialog itself.
 */
class ConfirmDialog(context: Context, message: String, singleButton: Boolean, callback: ConfirmDialogCallback?) :
    BaseDialog(context) {

    interface ConfirmDialogCallback {
        fun onConfirm(dailog: ConfirmDialog, content: String?)
        fun onCancel(dailog: ConfirmDialog)
    }

    init {
        setupMessage(null, message, null, null, singleButton, false,
            { callback?.onConfirm(this, it) ?: dismiss() }, { callback?.onCancel(this) ?: dismiss() })
    }

    object ConfirmDialogBuilder {
        /** btnCount 1: the confirm button only. */
        fun buildConfirmDialog(context: Context, message: String, callBack: ConfirmDialogCallback? = null, btnCount: Int = 2) =
            ConfirmDialog(context, message, btnCount == 1, callBack)
    }
}
