package com.kotlin.base.utils

import androidx.annotation.DimenRes
import com.kotlin.base.common.BaseApplication

/** Dimension resources in px, and the screen's size. */
object DimenUtils {

    fun toPx(@DimenRes id: Int): Float = BaseApplication.context.resources.getDimension(id)

    fun getDimensionPixelSize(@DimenRes id: Int): Int = BaseApplication.context.resources.getDimensionPixelSize(id)

    fun dimenPx(@DimenRes id: Int): Int = getDimensionPixelSize(id)

    fun getDimenPx(@DimenRes id: Int): Int = getDimensionPixelSize(id)

    fun getDimenPixel(@DimenRes id: Int): Int = getDimensionPixelSize(id)

    fun getDimen(@DimenRes id: Int): Int = getDimensionPixelSize(id)

    /** [width, height] of the screen in px. */
    fun getScreenSize(): IntArray = ScreenUtils.getScreenSize(null)

    /** A full-width line: [screen width, 1 px]. */
    fun getLineSize(): IntArray = intArrayOf(getScreenSize()[0], 1)
}
