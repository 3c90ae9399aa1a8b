package app.order.util

import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.utils.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LoginUtilsTest {

    @Test
    fun requireLoginRunsOnlyWhenSignedInElseGoesToLogin() {
        ARouter.openDebug()
        ARouter.init(RuntimeEnvironment.getApplication())
        var ran = 0
        assertFalse(isLoggedIn())
        requireLogin { ran++ }
        assertEquals(0, ran)
        // the login screen opens, or ARouter names the login path it has no screen for yet
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(started?.component?.className?.endsWith(".LoginActivity") == true ||
            ShadowToast.getTextOfLatestToast().contains("/userCenter/login/activity"))
        AppPrefs.saveString("KEY_SP_LOGIN", "13800000001")
        assertTrue(isLoggedIn())
        requireLogin { ran++ }
        assertEquals(1, ran)
    }
}
