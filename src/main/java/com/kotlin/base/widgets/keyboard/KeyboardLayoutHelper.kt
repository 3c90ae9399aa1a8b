package com.kotlin.base.widgets.keyboard

import android.content.Context
import com.kotlin.base.utils.AndroidUtils

/** The screen size in px, for laying out keyboards and floating views. */
object KeyboardLayoutHelper {
    fun getScreenWidth(context: Context): Int = AndroidUtils.getScreenWidth(context)

    fun getScreenHeight(context: Context): Int = AndroidUtils.getScreenHeight(context)
}
