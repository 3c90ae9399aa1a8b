/*
 * Lets the picture selector check and request permissions through XXPermissions, always converting
 * the array with toCompatPermissions first. Requests go to PermissionRequestCallback, which
 * reports the result using the original array.
 */
package com.kotlin.base.utils.pictureselector

import androidx.fragment.app.Fragment
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener

/*
 * 权限拦截器
 */
class PermissionsInterceptor : OnPermissionsInterceptListener {

    override fun hasPermissions(fragment: Fragment?, permissionArray: Array<String>?): Boolean {
        // Missing input counts as not granted.
        if (permissionArray == null || fragment == null) {
            return false
        }
        return XXPermissions.isGranted(fragment.context, permissionArray.toCompatPermissions())
    }

    override fun requestPermission(
        fragment: Fragment?,
        permissionArray: Array<String>?,
        call: OnRequestPermissionListener?
    ) {
        // With no context the request is dropped and call is never invoked.
        if (permissionArray == null || fragment == null || fragment.context == null) {
            return
        }
        // When the permissions are already granted, no system dialog is shown and success is
        // reported at once.
        if (XXPermissions.isGranted(fragment.context, permissionArray.toCompatPermissions())) {
            call?.onCall(permissionArray, true)
            return
        }
        XXPermissions.with(fragment)
            .permission(permissionArray.toCompatPermissions())
            .request(PermissionRequestCallback(fragment, permissionArray, call))
    }
}
