package com.kotlin.base.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process

object AppUtils {

    /** Whether this process is the app's main one (named after the package). */
    fun isMainProcess(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val name = manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        return name == null || name == context.packageName
    }
}
