/*
 * Activity extension that renders up to two 192-by-192 QR code bitmaps with
 * ApkInstaller.createQrCode and passes them to a callback. A null or empty string gives a null
 * bitmap for that slot.
 */
package com.kotlin.ordercenter.ui.order.detail

import android.graphics.Bitmap
import com.kotlin.base.utils.ApkInstaller
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OrderDetailActivity.getImg(qrcode: String?, qrcode2: String?, callback: (Bitmap?, Bitmap?) -> Unit){
    var bmp = run {
        if (!qrcode.isNullOrEmpty()) {
            return@run ApkInstaller.createQrCode(this, qrcode, 192, 192)
        } else {
            return@run null
        }
    }
    var bmp2 = run {
        if (!qrcode2.isNullOrEmpty()) {
            return@run ApkInstaller.createQrCode(this, qrcode2, 192, 192)
        } else {
            return@run null
        }
    }
    // Bitmaps are built on the caller's dispatcher, and only the callback runs on Main. For
    // example, ("", "x") yields callback(null, bitmap).
    withContext(Dispatchers.Main) {
        callback(bmp, bmp2)
    }
}
