package com.kotlin.base.widgets

import android.content.Context
import android.widget.ProgressBar

/** A non-cancellable spinner while a long task runs. */
class ProgressDialog(context: Context) : BaseDialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }
}
