/*
 * Exercises the login screen against a backend started fresh for each test. One test signs in by
 * code after a wrong code is refused; the other registers, creates a store and logs out. Before
 * starts the backend, sets up ARouter and opens LoginActivity. After finishes all activities,
 * stops the backend and clears the cached company so the next test does not see it. Codes are read
 * back from the latest toast, as sendCode shows.
 */
package com.kotlin.usercenter

import android.content.Intent
import backend.Backend
import backend.startBackend
import backend.stopBackend
import com.kotlin.base.data.bus.LoginOutEvent
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.utils.AppPrefs
import com.kotlin.business.utils.CompanyManager
import com.kotlin.usercenter.ui.logininfo.login.LoginActivity
import com.zenvidex.xstore.common.SdkHelper
import com.zenvidex.xstore.ui.home.activity.HomeActivity
import host.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Sign-in by SMS code, register with a new store, and logout, from the login screen as the start reaches it. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private val driver = AppDriver()

    @Before
    fun start() {
        startBackend()
        SdkHelper::class.java.getDeclaredMethod("initARouter").apply { isAccessible = true }.invoke(SdkHelper)
        driver.open(Intent(driver.app, LoginActivity::class.java))
        driver.settle()
    }

    @After
    fun stop() {
        driver.finishAll()
        stopBackend()
        // CompanyManager keeps the company beyond the activities, so it is reset here.
        CompanyManager.companyInfoBean = null
    }

    /**
     * Clicks each target in order and settles after each one, so the next click sees the screen
     * the previous one opened.
     */
    private fun step(vararg texts: String) = texts.forEach { driver.click(it); driver.settle() }

    /** Asks for a code; the stand-in tells it in its message, as an SMS would. */
    private fun sendCode(mobile: String): String {
        driver.type("#mMobileEt", mobile)
        step("获取验证码")
        // The code is the toast text after the first ": ". If the separator is missing,
        // substringAfter returns the whole text.
        return ShadowToast.getTextOfLatestToast().substringAfter(": ")
    }

    @Test
    fun aWrongCodeIsRefusedAndTheRightOneSignsIn() {
        step("验证码登录")
        sendCode("13800000002")
        driver.type("#mCodeEt", "000000")
        step("#mConfirmBtn")
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        driver.type("#mCodeEt", sendCode("13800000002"))
        step("#mConfirmBtn")
        assertEquals(HomeActivity::class.java, driver.top!!.javaClass)
        // Sign-in leaves Home as the only activity, so the login screen has been finished on the
        // way.
        assertEquals(1, driver.stack.size)
        assertEquals("演示便利店", CompanyManager.getCompanyInfo().companyName)
    }

    @Test
    fun aNewUserRegistersWithAPasswordCreatesTheStoreAndLogsOut() {
        step("注册账号")
        driver.type("#mCodeEt", sendCode("13900000009"))
        driver.type("#mPwdEt", "abc123")
        step("#mConfirmBtn")
        driver.type("#mCompanyNameEt", "新注册的店")
        step("创建门店")
        assertEquals(HomeActivity::class.java, driver.top!!.javaClass)
        assertEquals("新注册的店", CompanyManager.getCompanyInfo().companyName)
        assertEquals("abc123", Backend.store.byMobile("13900000009")!!.password)

        // the web page's logout, as the menu's: the server forgets the token, the login screen shows
        val token = AppPrefs.getString("token")
        Bus.send(LoginOutEvent())
        driver.settle()
        assertTrue(token !in Backend.store.tokens)
        // Only LoginActivity remains. Stack entries hold the activity in a reference, which is
        // read with get().
        assertEquals(listOf(LoginActivity::class.java), driver.stack.map { it.first.get().javaClass })
    }
}
