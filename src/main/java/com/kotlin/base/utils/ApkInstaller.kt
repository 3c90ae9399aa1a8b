package com.kotlin.base.utils

import android.content.Context
import android.content.Intent
import java.io.File

object ApkInstaller {

    /** Hands the downloaded package to the system installer. */
    fun installApk(path: String, context: Context) {
        val intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        IntentDataHelper.setFileData(context, intent, "application/vnd.android.package-archive", File(path), false)
        context.startActivity(intent)
    }
}
