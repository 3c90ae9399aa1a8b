package com.kotlin.base.permissions

import android.app.Activity
import android.content.Context
import com.hjq.permissions.XXPermissions

/** Asks for runtime permissions (through XXPermissions) and tells whether they are granted. */
object PermissionRequester {
    @JvmStatic
    fun with(activity: Activity): XXPermissions = XXPermissions.with(activity)

    @JvmStatic
    fun isGranted(context: Context, permissions: Array<String>?): Boolean =
        XXPermissions.isGranted(context, *(permissions ?: emptyArray()))
}
