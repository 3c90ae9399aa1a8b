package com.kotlin.base.common

/** Told whether a view (or page) could be shown. */
interface ViewCallback {
    fun onShow()
    fun onHide()
}
