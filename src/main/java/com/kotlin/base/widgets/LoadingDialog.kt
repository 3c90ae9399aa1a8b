package com.kotlin.base.widgets

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * The "loading" spinner shown while a request runs. show(tag) records who asked; stop() hides it
 * when its screen stops.
 */
class LoadingDialog(context: Context, cancelable: Boolean) : Dialog(context) {

    var tag: String? = null
        private set

    init {
        setContentView(ProgressBar(context))
        setCancelable(cancelable)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    @JvmOverloads
    fun show(tag: String?, cancelable: Boolean? = null) {
        this.tag = tag
        cancelable?.let { setCancelable(it) }
        val owner = ownerActivity
        if (owner != null && (owner.isFinishing || owner.isDestroyed)) return
        if (!isShowing) show()
    }

    /** Hides the dialog without forgetting it, for a screen that stops. */
    fun stop() {
        if (isShowing) dismiss()
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity?, cancelable: Boolean): LoadingDialog? {
            if (activity == null) return null
            return LoadingDialog(activity, cancelable).apply { setOwnerActivity(activity) }
        }

        @JvmStatic
        fun newInstance(context: Context, cancelable: Boolean): LoadingDialog = LoadingDialog(context, cancelable)
    }
}
