package com.kotlin.base.widgets

import android.content.Context

/**
 * A message (content) with a confirm button (btnText) and, unless singleButton, a cancel button; the
 * callback takes the presses and dismisses the dialog. stopClick keeps it open on a touch outside or back.
 */
class ConfirmDialog(
    context: Context, val content: String?, btnText: String?, stopClick: Boolean, callback: ConfirmDialogCallback?,
    singleButton: Boolean = false
) : BaseDialog(context) {

    interface ConfirmDialogCallback {
        fun onConfirm(dailog: ConfirmDialog, content: String?)
        fun onCancel(dailog: ConfirmDialog)
    }

    init {
        setCancelable(!stopClick)
        setCanceledOnTouchOutside(!stopClick)
        setupMessage(null, content, btnText, null, singleButton, false,
            { callback?.onConfirm(this, content) ?: dismiss() }, { callback?.onCancel(this) ?: dismiss() })
    }

    companion object {
        fun create(
            context: Context, content: String?, btnText: String? = "确定", stopClick: Boolean = false,
            callback: ConfirmDialogCallback? = null
        ) = ConfirmDialog(context, content, btnText, stopClick, callback)
    }

    object ConfirmDialogBuilder {
        /** btnCount 1: the confirm button only. */
        fun buildConfirmDialog(context: Context, message: String, callBack: ConfirmDialogCallback? = null, btnCount: Int = 2) =
            ConfirmDialog(context, message, null, false, callBack, btnCount == 1)
    }
}
