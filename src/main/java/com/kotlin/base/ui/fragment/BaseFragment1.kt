/*
 * Adds a loading dialog that is created on the first showLoading, reused after that, and stopped
 * in onStop.
 */
package com.kotlin.base.ui.fragment

import com.kotlin.base.widgets.LoadingDialog

abstract class BaseFragment1 : BaseFragment() {
    protected var mLoadingDialog: LoadingDialog? = null

    fun showLoading(cancelable: Boolean = true) {
        if (mLoadingDialog == null) {
            // The first call's cancelable value is fixed for the dialog's lifetime.
            mLoadingDialog = LoadingDialog.create(activity, cancelable)
        }
        mLoadingDialog?.show(javaClass.simpleName)
    }

    /**
     * 隐藏加载框
     */
    fun hideLoading() {
        // Dismisses only while the activity is attached and not destroyed.
        if (null != activity && !activity!!.isDestroyed) {
            mLoadingDialog?.dismiss()
        }
    }

    override fun onStop() {
        mLoadingDialog?.stop()
        super.onStop()
    }
}
