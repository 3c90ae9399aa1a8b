/*
 * Launches the app through AppDriver from empty settings and a freshly started backend, then
 * follows what the start does. The tests cover consent and introduction, password sign-in, stored
 * login and token refusal, home tabs and menu, tip dialogs and the crash handler. consented writes
 * the two settings the start reads to skip consent and introduction. signIn fills the login form
 * with the seed owner's mobile. After finishes every activity and stops the backend so that each
 * test starts alone.
 */
package com.zenvidex.xstore

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.view.GravityCompat
import backend.Backend
import backend.startBackend
import backend.stopBackend
import com.kotlin.base.common.AppManager
import com.kotlin.base.data.bus.GlobalEventType
import com.kotlin.base.data.bus.GlobalTipEvent
import com.kotlin.base.data.bus.HomeMenuEvent
import com.kotlin.base.data.bus.HomeTabStatusEvent
import com.kotlin.base.data.bus.HomeTabType
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.utils.AppPrefs
import com.kotlin.base.utils.VersionCodes
import com.kotlin.base.widgets.CommonDialog
import com.kotlin.base.widgets.CommonRedStyleTipDialog
import com.kotlin.clientcenter.ui.client.home.ClientFragment
import com.kotlin.usercenter.ui.logininfo.login.LoginActivity
import com.zenvidex.xstore.common.MainApplication
import com.zenvidex.xstore.common.SdkHelper
import com.zenvidex.xstore.ui.home.activity.HomeActivity
import com.kotlin.goodscenter.ui.home.fragment.GoodsListFragment
import com.zenvidex.xstore.ui.home.activity.LauncherActivity
import com.zenvidex.xstore.ui.home.activity.UseIntroductionActivity
import host.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The program's start, from the manifest's launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val driver = AppDriver()

    @Before
    fun pointAtTheBackend() {
        // AppPrefs is one object for the whole test run: start from empty settings
        AppPrefs.clear2()
        AppPrefs.clear2(false)
        startBackend()
    }

    @After
    fun leave() {
        driver.finishAll()
        stopBackend()
    }

    private fun consented() {
        // Saved with false, the same flag the first test reads it back with, so the start takes
        // the consent as given.
        AppPrefs.saveInt("phone_right_version", VersionCodes.RIGHT_VERSION, false)
        AppPrefs.saveBoolean("has_introduction", true)
    }

    /**
     * Uses the seed owner's mobile. Password 123456 is accepted and 654321 is refused, as the
     * tests show.
     */
    private fun signIn(password: String) {
        driver.type("#mUserEt", "13800000001")
        driver.type("#mPwdEt", password)
        driver.click("登录")
        driver.settle()
    }

    @Test
    fun aFreshStartWalksConsentIntroductionAndLoginToHome() {
        driver.launch()
        driver.waitFor(5000)
        driver.click("同意")
        driver.settle()
        // Agreeing stores the current consent version and moves on to the introduction.
        assertEquals(VersionCodes.RIGHT_VERSION, AppPrefs.getInt2("phone_right_version", false))
        assertTrue(driver.top is UseIntroductionActivity)
        driver.click("立即体验")
        driver.settle()
        assertTrue(driver.top is LoginActivity)
        signIn("123456")
        assertTrue(driver.top is HomeActivity)
        assertTrue(HomeActivity.isRunning())
        assertEquals("演示店长", driver.top!!.findViewById<TextView>(R.id.mMenuUserTv).text.toString())
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessage() {
        consented()
        driver.launch()
        signIn("654321")
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(driver.top is LoginActivity)
        // A refused sign-in stores no login, so KEY_SP_LOGIN reads as empty.
        assertEquals("", AppPrefs.getString2("KEY_SP_LOGIN"))
    }

    @Test
    fun aStoredLoginGoesStraightToHomeAndARefusedOneBackToLogin() {
        consented()
        driver.launch()
        signIn("123456")
        // Finishing home and launching again must go straight to home with the stored login.
        driver.top!!.finish()
        driver.settle()
        driver.launch()
        assertTrue(driver.top is HomeActivity)

        // the server forgot the token: sign in again
        driver.top!!.finish()
        driver.settle()
        // Restarting the backend drops the tokens it issued. The stored token is then refused and
        // cleared, and the login screen shows.
        Backend.stop()
        startBackend()
        driver.launch()
        assertTrue(driver.top is LoginActivity)
        assertEquals("", AppPrefs.getString2("token"))
    }

    @Test
    fun homesTabsAndMenuSwitch() {
        consented()
        driver.launch()
        signIn("123456")
        val home = driver.top as HomeActivity
        driver.click("客户")
        driver.settle()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.mHomeContainer) is ClientFragment)
        // A tab event on the bus switches the container to the goods list without opening a new
        // activity.
        Bus.send(HomeTabStatusEvent(HomeTabType.GOODS))
        driver.settle()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.mHomeContainer) is GoodsListFragment)
        assertTrue(driver.top === home)
        val drawer = home.findViewById<DrawerLayout>(R.id.mDrawer)
        // HomeMenuEvent opens the drawer and HomeMenuEvent(false) closes it. It is opened once
        // more to reach the logout entry.
        Bus.post(HomeMenuEvent())
        driver.settle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        Bus.post(HomeMenuEvent(false))
        driver.settle()
        assertTrue(!drawer.isDrawerOpen(GravityCompat.START))
        Bus.post(HomeMenuEvent())
        driver.settle()
        driver.click("退出登录")
        driver.settle()
        assertTrue(driver.top is LoginActivity)
        // Logging out clears the stored login.
        assertEquals("", AppPrefs.getString2("KEY_SP_LOGIN"))
    }

    @Test
    fun theTipEventsOpenTheirDialogs() {
        consented()
        driver.launch()
        // A DIALOG tip shows its message in the red-style dialog, and VERIFIED shows a
        // CommonDialog.
        Bus.send(GlobalTipEvent(GlobalEventType.DIALOG, "库存不足"))
        driver.settle()
        assertEquals("库存不足", (ShadowDialog.getLatestDialog() as CommonRedStyleTipDialog).messageStr)
        Bus.send(GlobalTipEvent(GlobalEventType.VERIFIED))
        driver.settle()
        val dialog = ShadowDialog.getLatestDialog() as CommonDialog
        assertTrue(dialog.isShowing)
    }

    @Test
    fun theCrashHandlerRestartsTheLauncher() {
        consented()
        driver.launch()
        // the app's handler, which Bugly's and Umeng's handlers hand on to
        val handler = SdkHelper::class.java.getDeclaredField("uncaughtHandler").apply { isAccessible = true }.get(SdkHelper)
        (handler as Thread.UncaughtExceptionHandler).uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        val alarms = shadowOf(MainApplication.instance.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val end = System.currentTimeMillis() + 5000
        // The restart alarm may be scheduled off the test thread, so this polls for up to 5000 ms.
        while (alarms.scheduledAlarms.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
        // Exactly one alarm must carry an intent, and it must target the launcher in a new task.
        val restart = alarms.scheduledAlarms.mapNotNull { shadowOf(it.operation).savedIntent }.single()
        assertEquals(LauncherActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // After the handler runs, AppManager reports no current activity.
        assertEquals(null, AppManager.instance.currentActivity())
    }
}
