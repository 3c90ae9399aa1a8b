package com.kotlin.base.utils

import android.view.Window
import com.kotlin.base.common.BaseApplication

object ScreenUtils {

    /** [width, height] in px of the screen the window is on (the app's display without a window). */
    fun getScreenSize(window: Window?): IntArray {
        val metrics = (window?.context ?: BaseApplication.context).resources.displayMetrics
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }
}
