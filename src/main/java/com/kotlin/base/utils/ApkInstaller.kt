package com.kotlin.base.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import java.io.File

object ApkInstaller {

    /** Hands the downloaded package to the system installer. */
    fun installApk(path: String, context: Context) {
        val intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        IntentDataHelper.setFileData(context, intent, "application/vnd.android.package-archive", File(path), false)
        context.startActivity(intent)
    }

    /** A QR code image of text, or null when there is no text. */
    @JvmStatic
    fun createQrCode(context: Context, text: String?, width: Int, height: Int): Bitmap? =
        if (text.isNullOrEmpty()) null else QrCodeUtils.createQrBitmap(text, width, height)

    @JvmStatic
    fun generateQrCode(context: Context, text: String?, width: Int, height: Int): Bitmap? = createQrCode(context, text, width, height)
}
