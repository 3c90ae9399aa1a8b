package com.kotlin.base.ui

import android.app.Activity
import com.kotlin.base.utils.ToastUtils
import com.kotlin.base.widgets.LoadingDialog

/**
 * What the MVP screens show for their BaseView: a loading dialog (over the screen's activity, tagged
 * with the screen) while a request runs, an error's text as a toast.
 */
class MvpViewHelper(private val activity: () -> Activity?, private val tag: String) {

    private var loadingDialog: LoadingDialog? = null

    fun showLoading(cancelable: Boolean) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(activity(), cancelable)
        }
        loadingDialog?.show(tag)
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    fun showError(text: String) {
        if (text.isNotEmpty()) {
            ToastUtils.show(text)
        }
    }

    /** Hides the dialog when the screen stops. */
    fun stop() {
        loadingDialog?.stop()
    }
}
