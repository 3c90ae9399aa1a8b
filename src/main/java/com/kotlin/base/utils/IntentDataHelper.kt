package com.kotlin.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/** Sets an intent's data and type and lets the receiving app read it (and write it, if writable). */
object IntentDataHelper {

    @JvmStatic
    fun setUriData(context: Context, intent: Intent, mime: String, uri: Uri, writable: Boolean) {
        intent.setDataAndType(uri, mime)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (writable) intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    /** From Android 7 a file goes out as a content Uri of the app's FileProvider. */
    @JvmStatic
    fun setFileData(context: Context, intent: Intent, mime: String, file: File, writable: Boolean) {
        val uri = if (Build.VERSION.SDK_INT >= 24) {
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        setUriData(context, intent, mime, uri, writable)
    }
}
