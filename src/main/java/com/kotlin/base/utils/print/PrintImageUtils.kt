package com.kotlin.base.utils.print

import android.graphics.Bitmap
import imaging.BitmapConverter

/** Images for the receipt printer: scaled to the paper, then as an ESC/POS raster command. */
class PrintImageUtils {

    fun bitmapToBytes(bitmap: Bitmap?): ByteArray? = bitmap?.let { RasterBitmapUtils.toPrintBytes(it, it.width, 0) }

    companion object {
        /** The bitmap scaled to width px, keeping its proportions; null stays null. */
        @JvmStatic
        fun resizeBitmap(bitmap: Bitmap?, width: Int): Bitmap? =
            bitmap?.let { BitmapConverter.scaleBitmap(it, width, (it.height.toLong() * width / it.width).toInt().coerceAtLeast(1)) }
    }
}

/** The same for the QR codes printed under a receipt. */
class BitmapEncoder {

    fun encode(bitmap: Bitmap?): ByteArray? = PrintImageUtils().bitmapToBytes(bitmap)

    companion object {
        @JvmStatic
        fun scale(bitmap: Bitmap?, width: Int): Bitmap? = PrintImageUtils.resizeBitmap(bitmap, width)
    }
}
