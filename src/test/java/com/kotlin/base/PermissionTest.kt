/*
 * Drives the Permission helpers on a plain activity opened through AppDriver, collecting each
 * callback result in order. A first camera check asks through a rationale dialog and reports the
 * answer, and a later check answers at once without a dialog. A cancelled location rationale
 * reports false, and a granted permission answers true at once. Bluetooth is treated as granted
 * when SDK_INT is below Android 12.
 */
package com.kotlin.base

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.permissions.Permission
import com.kotlin.base.widgets.CommonDialog2
import host.AppDriver
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PermissionTest {
    private val driver = AppDriver().apply { open(Intent(app, AppCompatActivity::class.java)) }
    private val activity = driver.top as AppCompatActivity
    private val results = mutableListOf<Boolean>()

    /**
     * Null when no dialog has been shown; a dialog of another type would throw ClassCastException.
     */
    private fun rationale() = ShadowDialog.getLatestDialog() as CommonDialog2?

    @Test
    fun asksThroughTheRationaleOnceThenAnswersFromTheStoredFlag() {
        Permission.checkCamera(activity, Permission.CAMERA_RATIONALE) { results.add(it) }
        rationale()!!.findViewById<View>(R.id.dialog_confirm).performClick()
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), driver.permissionRequest()!!.requestedPermissions)
        // Confirming the rationale requests only CAMERA; answering with true delivers true to the
        // callback.
        driver.answerPermissions(true)
        assertEquals(listOf(true), results)

        shadowOf(activity.application).denyPermissions(Manifest.permission.CAMERA)
        // Reset clears the recorded dialogs, so a null rationale afterwards means this check
        // showed none.
        ShadowDialog.reset()
        Permission.checkCamera(activity, Permission.CAMERA_RATIONALE) { results.add(it) }
        assertNull(rationale())
        assertEquals(listOf(true, false), results)

        Permission.checkLocation(activity, Permission.LOCATION_RATIONALE) { results.add(it) }
        val location = rationale()!!
        location.findViewById<View>(R.id.dialog_cancel).performClick()
        assertFalse(location.isShowing)
        assertEquals(listOf(true, false, false), results)
        Permission.checkLocation(activity, Permission.LOCATION_RATIONALE) { results.add(it) }
        // The repeat location check adds no new dialog object: the latest dialog is still the
        // cancelled rationale.
        assertTrue(ShadowDialog.getLatestDialog() === location)
    }

    @Test
    fun grantedPermissionAnswersAtOnce() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        Permission.checkPhoneStatus(activity, Permission.PHONE_STATUS_RATIONALE) { results.add(it) }
        assertEquals(listOf(true), results)
        assertNull(rationale())
    }

    @Test
    fun bluetoothIsGrantedBelowAndroid12() {
        val sdk = Build.VERSION.SDK_INT
        // 30 stands for a release below Android 12 (API 31); finally puts the real value back even
        // if the check throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
        try {
            Permission.checkBluetooth(activity, Permission.BLUETOOTH_RATIONALE) { results.add(it) }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        assertEquals(listOf(true), results)
        assertNull(rationale())
        // With the real level back, the same check shows a rationale again.
        Permission.checkBluetooth(activity, Permission.BLUETOOTH_RATIONALE) { results.add(it) }
        assertTrue(rationale() != null)
    }
}
