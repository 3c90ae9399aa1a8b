package app.order.util

import com.kotlin.base.utils.AppPrefs
import com.zenvidex.xstore.common.SdkHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginUtilsTest {

    @Test
    fun requireLoginRunsOnlyWhenSignedInElseGoesToLogin() {
        // ARouter with the route tables, as the start brings it up
        SdkHelper::class.java.getDeclaredMethod("initARouter").apply { isAccessible = true }.invoke(SdkHelper)
        AppPrefs.clear2()
        var ran = 0
        assertFalse(isLoggedIn())
        requireLogin { ran++ }
        assertEquals(0, ran)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(started.component!!.className.endsWith(".LoginActivity"))
        AppPrefs.saveString("KEY_SP_LOGIN", "13800000001")
        assertTrue(isLoggedIn())
        requireLogin { ran++ }
        assertEquals(1, ran)
    }
}
