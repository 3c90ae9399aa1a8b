package com.kotlin.base

import android.Manifest
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.ui.activity.ImagePreviewActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ImagePreviewActivityTest {
    private val body = ByteArray(300_000) { (it % 251).toByte() }
    private val http = TestHttp(body)

    @After
    fun close() = http.close()

    private fun open(): ImagePreviewActivity {
        ImagePreview.l().imageInfoList = mutableListOf(
            ImageInfo(http.url("/t1.jpg"), http.url("/o1.jpg")), ImageInfo(http.url("/t2.jpg"), http.url("/o2.jpg"))
        )
        return Robolectric.buildActivity(ImagePreviewActivity::class.java).setup().get()
    }

    @Test
    fun swipeShowsPositionAndViewOriginalShowsProgressThenTheOriginal() {
        val activity = open()
        val indicator = activity.findViewById<TextView>(R.id.tv_indicator)
        assertEquals("1/2", indicator.text.toString())
        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        assertEquals("2/2", indicator.text.toString())

        val origin = activity.findViewById<View>(R.id.fm_image_show_origin_container)
        waitUntil { origin.visibility == View.VISIBLE }
        val button = activity.findViewById<Button>(R.id.btn_show_origin)
        val shown = mutableListOf<String>()
        button.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, a: Int, b: Int, c: Int) {}
            override fun onTextChanged(s: CharSequence?, a: Int, b: Int, c: Int) {}
            override fun afterTextChanged(s: Editable) { shown.add(s.toString()) }
        })
        button.performClick()
        waitUntil { origin.visibility == View.GONE }
        assertTrue(http.paths.contains("/o2.jpg"))
        assertTrue(shown.toString(), shown.any { it.matches(Regex("[1-9]\\d* %")) })
        assertEquals("查看原图", button.text.toString())
    }

    @Test
    fun downloadSavesTheCurrentImageToTheAlbumOnceStorageIsGranted() {
        val activity = open()
        val album = ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/1"), album)

        activity.findViewById<View>(R.id.img_download).performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0])
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))

        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已保存图片到相册", ShadowToast.getTextOfLatestToast())
        assertArrayEquals(body, album.toByteArray())
    }
}
