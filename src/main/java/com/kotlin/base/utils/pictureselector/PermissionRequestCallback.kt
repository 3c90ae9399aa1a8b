/*
 * Adapts an XXPermissions request result to the picture selector's listener, always reporting the
 * original, unconverted permission array. It reports true only when every permission is granted,
 * and false when the granted list is null or the user chose never to be asked again; any other
 * outcome produces no callback.
 */
package com.kotlin.base.utils.pictureselector

import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.luck.picture.lib.interfaces.OnRequestPermissionListener

/**
 * 自定义PermissionCallback
 */
class PermissionRequestCallback : OnPermissionCallback {

    private val permissionArray: Array<String>
    private val fragment: Fragment
    private val callback: OnRequestPermissionListener?

    constructor(
        fragment: Fragment,
        permissionArray: Array<String>,
        callback: OnRequestPermissionListener?
    ) {
        this.fragment = fragment
        this.permissionArray = permissionArray
        this.callback = callback
    }

    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
        if (permissions == null) {
            callback?.onCall(permissionArray, false)
            return
        }
        // A partial grant (all is false) sends nothing here.
        if (all) {
            callback?.onCall(permissionArray, true)
        }
    }

    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
        // A fragment with no activity gets no callback at all.
        if (fragment.activity == null) return
        if (permissions != null && never) {
            callback?.onCall(permissionArray, false)
        }
    }
}
