/*
 * Shows a title with an optional content line and confirm and cancel buttons on BaseDialog's
 * common layout. Two factories build it: the companion's create passes its options through, and
 * Builder.create uses fixed ones.
 */
package com.kotlin.base.widgets

import android.app.Activity

/** A tip (title) with an optional line under it (content), and confirm / cancel. */
class CommonDialog3(activity: Activity, title: String, content: String?, listener: DialogListener?, cancelable: Boolean, buttonCount: Int,
    confirmText: String? = null) :
    BaseDialog(activity) {

    interface DialogListener {
        fun onConfirm(dailog: CommonDialog3, text: String?)
        fun onCancel(dailog: CommonDialog3)
    }

    init {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        // buttonCount 1 hides cancel; any other count shows both buttons. A null confirmText keeps
        // the layout's label.
        setupMessage(title, content, confirmText, null, buttonCount == 1, false,
            { listener?.onConfirm(this, it) ?: dismiss() }, { listener?.onCancel(this) ?: dismiss() })
    }

    object Builder {
        /**
         * Null content falls back to hintContent. The dialog is always cancelable with two
         * buttons, and a null activity throws at the !!.
         */
        fun create(
            activity: Activity?, title: String, content: String?, listener: DialogListener?,
            isPositive: Boolean = true, hintContent: String? = null
        ) = CommonDialog3(activity!!, title, content ?: hintContent, listener, true, 2)
    }

    companion object {
        fun create(
            parent: Activity, title: String, content: String?, dialogListener: DialogListener?,
            cancelable: Boolean = true, buttonCount: Int = 2, confirmText: String? = null
        ) = CommonDialog3(parent, title, content, dialogListener, cancelable, buttonCount, confirmText)
    }
}
