package com.kotlin.base.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.kotlin.base.common.BaseConstant
import java.io.File
import java.io.FileOutputStream

/** Ignores a second tap on the same view within 500 ms. */
object DoubleUtils {
    private var lastView: View? = null
    private var lastTime = 0L

    fun isValidClick(view: View): Boolean {
        val now = SystemClock.elapsedRealtime()
        val valid = view !== lastView || now - lastTime > 500
        lastView = view
        lastTime = now
        return valid
    }
}

object UrlUtils {
    /** An image's address: a relative path is taken from the app's server; one with a scheme (http, content, file) stays. */
    fun toImageUrl(url: String?): String? =
        if (url.isNullOrEmpty() || url.contains("://")) url else BaseConstant.baseUrl.trimEnd('/') + "/" + url.trimStart('/')
}

object PhoneUtils {
    /** Opens the dialer with the number. */
    fun dial(context: Context, number: String) =
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

object KeyboardUtils {
    fun showSoftInput(view: View?, context: Context) {
        view ?: return
        view.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

object BitmapUtils {
    /** What the view shows, as a bitmap; null before it is laid out. */
    fun captureView(view: View?): Bitmap? {
        if (view == null || view.width <= 0 || view.height <= 0) return null
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }
}

object ImageSaveUtils {
    /** Writes the bitmap to path in format; false when it can't. */
    fun saveImage(bitmap: Bitmap, path: String, format: Bitmap.CompressFormat): Boolean = try {
        File(path).parentFile?.mkdirs()
        FileOutputStream(path).use { bitmap.compress(format, 90, it) }
    } catch (e: Exception) {
        false
    }
}
