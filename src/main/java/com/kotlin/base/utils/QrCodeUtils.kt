package com.kotlin.base.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** QR code images of a text (black on white, UTF-8). */
object QrCodeUtils {
    @JvmStatic
    @JvmOverloads
    fun createQrBitmap(text: String, width: Int = 400, height: Int = width): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1))
        val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}

/** The same QR codes under the other name callers use; null for an empty text. */
object QRCodeUtils {
    @JvmStatic
    @JvmOverloads
    fun createQrCode(text: String?, size: Int = 400): Bitmap? = if (text.isNullOrEmpty()) null else QrCodeUtils.createQrBitmap(text, size)
}
