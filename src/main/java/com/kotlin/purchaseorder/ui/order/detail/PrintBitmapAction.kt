/*
 * Prints a bitmap. It resizes the bitmap to 192 with PrintImageUtils, turns it into bytes, puts
 * them in the caller's intent under "img" and starts that intent as a service.
 */
package com.kotlin.purchaseorder.ui.order.detail

import android.content.Intent
import android.graphics.Bitmap
import com.kotlin.base.utils.print.PrintImageUtils

/**
 * 用 bitmap 打印
 */
class PrintBitmapAction(
    private val intent: Intent,
    private val activity: OrderDetailActivity
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        val changed = PrintImageUtils.resizeBitmap(bitmap, 192)

        val byteArray = PrintImageUtils().bitmapToBytes(changed)
        intent.putExtra("img", byteArray)
        activity.startService(intent)
    }
}
