package com.kotlin.base.utils

import android.util.Log
import android.view.Gravity
import android.widget.Toast
import com.kotlin.base.common.BaseApplication

object ToastUtils {

    /** gravity 0 shows the toast where the system puts it, 1 at the top, yOffset below it. */
    @JvmOverloads
    fun show(msg: String, gravity: Int = 0, yOffset: Int = 0) {
        val toast = Toast.makeText(BaseApplication.context, msg, Toast.LENGTH_SHORT)
        if (gravity == 1) {
            toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, yOffset)
        }
        toast.show()
    }

    /** A toast at the centre of the screen moved by xOffset, yOffset. */
    fun showToastAt(msg: String, xOffset: Int, yOffset: Int) {
        val toast = Toast.makeText(BaseApplication.context, msg, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, xOffset, yOffset)
        toast.show()
    }

    fun showLong(msg: String) {
        Toast.makeText(BaseApplication.context, msg, Toast.LENGTH_LONG).show()
    }

    @JvmOverloads
    fun showToast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(BaseApplication.context, msg, duration).show()
    }

    fun logInfo(msg: String) {
        Log.i("ToastUtils", msg)
    }
}
