/*
 * Copies images at the given URLs into the shared Pictures collection and reports once to a
 * callback. saveToAlbum runs the loop in an Observable, gets each file from Glide and passes it to
 * save, which registers the file with MediaStore.
 */
package download

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.kotlin.base.common.SaveImageCallback
import com.kotlin.base.ext.applySchedulers
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.io.IOException

/** Saves images (downloaded, or from Glide's cache) into the album. */
object ImageSaver {

    fun saveToAlbum(urls: List<String>, activity: Activity, callback: SaveImageCallback) {
        val context = activity.applicationContext
        Observable.fromCallable {
            for (url in urls) {
                // get() blocks until Glide has the file; a failure ends the loop, so earlier
                // images stay saved and onError receives the exception.
                save(context, Glide.with(context).downloadOnly().load(url).submit().get())
            }
            true
        }.applySchedulers().subscribe({ callback.onSuccess() }, { callback.onError(it) })
    }

    private fun save(context: Context, file: File) {
        // Reads only the image header to get outMimeType; a null type becomes image/jpeg, and its
        // subtype names the file, e.g. IMG_<millis>.png.
        val mime = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            .also { BitmapFactory.decodeFile(file.path, it) }.outMimeType ?: "image/jpeg"
        val name = "IMG_" + System.currentTimeMillis() + "." + mime.substringAfter('/')
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, mime)
        }
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        } else {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
            // Below API 29 the file is copied into the public Pictures directory and its path is
            // registered; copyTo throws if a file of that name already exists.
            values.put(MediaStore.Images.Media.DATA, file.copyTo(File(dir, name)).path)
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("album unavailable")
        if (Build.VERSION.SDK_INT >= 29) {
            val out = context.contentResolver.openOutputStream(uri) ?: throw IOException("album unavailable")
            out.use { o -> file.inputStream().use { it.copyTo(o) } }
        }
    }
}
