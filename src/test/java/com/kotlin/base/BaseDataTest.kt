/*
 * Checks two base utilities: AppPrefs keeps values saved with and without the extra boolean
 * argument in separate stores, and the device id is made once and then returned unchanged.
 */
package com.kotlin.base

import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.utils.AppPrefs
import com.kotlin.base.utils.DeviceIdUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseDataTest {

    @Test
    fun appPrefsKeepsEachFileApart() {
        AppPrefs.saveString("token", "t1")
        AppPrefs.saveBoolean("flag", true, false)
        assertEquals("t1", AppPrefs.getString2("token"))
        // With false the read goes to the other store, where token was never saved, so it comes
        // back empty.
        assertEquals("", AppPrefs.getString2("token", false))
        assertTrue(AppPrefs.getBoolean2("flag", false))
        // Flag was saved with false, so the default store does not contain it.
        assertTrue(!AppPrefs.contains2("flag"))
    }

    @Test
    fun deviceUuidIsGeneratedOnceThenKept() {
        val context = RuntimeEnvironment.getApplication()
        val first = DeviceIdUtils.getDeviceUuid(context)
        // A length of 53 with '_' at index 36 means 36 characters, an underscore, then 16 more.
        assertEquals(53, first.length)
        assertTrue(first[36] == '_')
        assertEquals(first, DeviceIdUtils.getDeviceUuid(context))
    }
}
