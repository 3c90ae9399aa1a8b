/*
 * Checks the picture selector glue with a Host fragment on a plain activity as the caller. It
 * covers the permission hooks installed into the selector's shared config and the interceptor that
 * asks for media image access in place of storage permissions. It also covers the denial handler
 * that opens app settings and reports the outcome, and the engines that copy a picture into the
 * sandbox, crop it through an activity result and compress it in the background.
 */
package com.kotlin.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.utils.pictureselector.PermissionDeniedHandler
import com.kotlin.base.utils.pictureselector.PermissionsInterceptor
import com.kotlin.base.utils.pictureselector.PictureCropEngine
import com.kotlin.base.utils.pictureselector.PictureEngines
import com.kotlin.base.utils.pictureselector.applyPermissionListeners
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorProviders
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PictureSelectorTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Records each activity result in arrival order, so the crop test can read the single one.
     */
    class Host : Fragment() {
        val results = mutableListOf<Pair<Int, Intent?>>()
        @Deprecated("test host")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            results.add(resultCode to data)
        }
    }

    /**
     * commitNow attaches the fragment at once, so it already has its activity when a test hands it
     * to the interceptor or the crop engine.
     */
    private val host = Host().also { activity.supportFragmentManager.beginTransaction().add(it, "host").commitNow() }

    @Test
    fun permissionHooksAskForMediaImagesAndSendDenialsToSettings() {
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).applyPermissionListeners()
        // The listener is stored in the shared SelectorProviders config, so the check reads it
        // back from there.
        assertTrue(SelectorProviders.getInstance().selectorConfig.onPermissionsEventListener is PermissionsInterceptor)

        val interceptor = PermissionsInterceptor()
        assertFalse(interceptor.hasPermissions(host, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)))
        var granted: Boolean? = null
        val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        interceptor.requestPermission(host, storage) { asked, result -> assertArrayEquals(storage, asked); granted = result }
        val request = shadowOf(activity).lastRequestedPermission
        // Though read and write storage were asked for, only READ_MEDIA_IMAGES is requested from
        // the system.
        assertArrayEquals(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions)
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // 0 is PERMISSION_GRANTED; delivering the result completes the request, and the
        // interceptor reports the originally asked permissions with true.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        assertEquals(true, granted)
        assertTrue(interceptor.hasPermissions(host, storage))

        var reopened: Boolean? = null
        PermissionDeniedHandler().onDenied(host, arrayOf(Manifest.permission.CAMERA), 0) { reopened = it }
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        // Cancelling the settings screen gives the callback false and shows a failure toast.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertEquals(false, reopened)
        assertEquals("权限打开失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun enginesCopyToTheSandboxAndCrop() {
        val source = File(activity.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        var copied: Pair<String, String?>? = null
        PictureEngines.sandboxUriTransformEngine.onUriToFileAsyncTransform(activity, source.path, "image/jpeg") { key, path ->
            copied = key to path
        }
        assertEquals(source.path, copied!!.first)
        // The callback keys the copy by the source path, and the file at the returned path holds
        // the same bytes.
        assertTrue(File(copied!!.second!!).readBytes().contentEquals(source.readBytes()))

        val target = Uri.fromFile(File(activity.cacheDir, "cut.jpg"))
        PictureCropEngine().setAspectRatio(1f, 1f).onStartCrop(host, Uri.fromFile(source), target, null, Crop.REQUEST_CROP)
        val (code, data) = host.results.single()
        assertEquals(Activity.RESULT_OK, code)
        // The crop result reaches the Host fragment as RESULT_OK with the target URI as its
        // output.
        assertEquals(target, Crop.getOutput(data!!))

        var compressed: Pair<String, String?>? = null
        PictureEngines.getCompressFileEngine().onStartCompress(activity, arrayListOf(Uri.fromFile(source))) { key, path ->
            compressed = key to path
        }
        // Compression finishes asynchronously, so the test waits for its callback before checking
        // that the output file exists.
        waitUntil { compressed != null }
        assertEquals(source.path, compressed!!.first)
        assertTrue(File(compressed!!.second!!).exists())
    }
}
