/*
 * Drives ScanQRCodeActivity by feeding decoded text straight to its ZXingView, with the camera
 * permission granted first. The result type is expected to finish with the code as its result; the
 * scan type stays open, logs each code, toggles the torch button's selected state and closes on
 * back.
 */
package com.kotlin.business.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.kotlin.base.common.BaseApplication
import com.kotlin.business.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ScanQRCodeActivityTest {

    /**
     * Runs before each test, so the permission is already held when the activity is set up.
     */
    @Before
    fun grantCamera() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

    /**
     * The SCANQRETYPE extra chooses the behaviour; setup takes the activity through create, start
     * and resume.
     */
    private fun open(type: Int) = Robolectric.buildActivity(ScanQRCodeActivity::class.java,
        Intent().putExtra("SCANQRETYPE", type)).setup().get()

    @Test
    fun aScannedCodeIsReturned() {
        val activity = open(ScanQRCodeActivity.TYPE_RESULT)
        // Stands in for a camera frame decoded to this text.
        activity.findViewById<ZXingView>(R.id.zxingview)!!.onFrameDecoded("6901234567892")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("6901234567892", shadowOf(activity).resultIntent.getStringExtra("ScanQRCode"))
    }

    @Test
    fun keepScanningTypeScansOnAndTheTorchAndBackWork() {
        val activity = open(ScanQRCodeActivity.TYPE_SCAN)
        val camera = activity.findViewById<ZXingView>(R.id.zxingview)!!
        camera.onFrameDecoded("A1")
        camera.onFrameDecoded("A2")
        assertFalse(activity.isFinishing)
        // Both codes are expected in the log under that tag, in order, while the activity keeps
        // running.
        assertEquals(listOf("A1", "A2"), ShadowLog.getLogsForTag("onScanQRCodeSuccess").map { it.msg })

        val light = activity.findViewById<View>(R.id.scan_light)!!
        light.performClick()
        assertTrue(light.isSelected)
        light.performClick()
        assertFalse(light.isSelected)

        activity.findViewById<View>(R.id.scan_back)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
