/*
 * When the picture selector reports denied permissions, this sends the user to the system
 * permission page through XXPermissions and passes the outcome back to the selector's callback as
 * true or false. The nested callback class shows a toast on failure before reporting false.
 */
package com.kotlin.base.utils.pictureselector

import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionPageCallback
import com.hjq.permissions.XXPermissions
import com.kotlin.base.utils.ToastUtils
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener

/*
 * 权限被拒时处理类
 * 拒绝后不再提示时需要跳转到权限提示界面
 */
class PermissionDeniedHandler : OnPermissionDeniedListener {
    override fun onDenied(
        fragment: Fragment?,
        permissionArray: Array<String>?,
        requestCode: Int,
        call: OnCallbackListener<Boolean?>?
    ) {
        // Without a context or a permission array no page is opened and call is never invoked.
        fragment?.context ?: return
        permissionArray ?: return
        // The array is converted first, so a denied storage permission opens the page for
        // READ_MEDIA_IMAGES instead.
        XXPermissions.startPermissionActivity(
            fragment,
            permissionArray.toCompatPermissions(),
            PermissionResultCallback(
                call
            )
        )
    }

    class PermissionResultCallback(private val listener: OnCallbackListener<Boolean?>?) : OnPermissionPageCallback {
        override fun onGranted() {
            listener?.onCall(true)
        }

        override fun onDenied() {
            ToastUtils.showLong("权限打开失败")
            listener?.onCall(false)
        }
    }
}
