/*
 * Tests the client invite screen for a signed-in owner: the account and company singletons are
 * filled before the activity opens, and the screen reads the user's name, the store's name and the
 * company id from them. With the demo store's id the screen shows a bitmap QR code and can save it
 * as a JPEG once storage permission is granted. With an id the backend does not know, the screen
 * toasts that the store does not exist and shows no bitmap. Both singletons are cleared after each
 * test so that no test sees another test's store.
 */
package com.kotlin.marketing

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import backend.SignedIn
import com.kotlin.base.common.AppConfig
import com.kotlin.base.permissions.Permission
import com.kotlin.business.data.business.AccountInfoBean
import com.kotlin.business.data.business.CompanyInfoBean
import com.kotlin.business.utils.AccountInfoManager
import com.kotlin.business.utils.CompanyManager
import com.kotlin.marketing.ui.client.ClientInviteActivity
import host.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ClientInviteTest {

    /**
     * The rule signs the demo owner in for each test.
     */
    @get:Rule
    val owner = SignedIn()

    private val driver = AppDriver()

    /**
     * The two managers are process-wide singletons, so they are reset here after every test.
     */
    @After
    fun forgetStore() {
        CompanyManager.companyInfoBean = null
        AccountInfoManager.accountInfoBean = null
    }

    /**
     * Both managers must be filled before the activity is launched; the screen reads them when it
     * starts.
     */
    private fun open(companyId: String): ClientInviteActivity {
        AccountInfoManager.accountInfoBean = AccountInfoBean(1, "演示店长", "13800000001")
        CompanyManager.companyInfoBean = CompanyInfoBean(companyId = companyId, companyName = "演示便利店")
        driver.open(Intent(driver.app, ClientInviteActivity::class.java))
        driver.settle()
        return driver.top as ClientInviteActivity
    }

    @Test
    fun theInviteShowsTheStoresQrCodeWithTheUserAndStoreNamesAndSavesIt() {
        val invite = open("1")
        assertEquals("演示店长", invite.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals("演示便利店", invite.findViewById<TextView>(R.id.tv_company_name).text.toString())
        assertTrue(invite.findViewById<ImageView>(R.id.imageQr).drawable is BitmapDrawable)

        // Storage permission is granted before the save is tapped, and the test then expects a
        // save toast and a .jpg file in the app's image folder.
        shadowOf(driver.app).grantPermissions(*Permission.getPermissions(Permission.PermissionEnum.STORAGE))
        driver.click("#savePic")
        driver.settle()
        assertEquals("图片已保存到手机", ShadowToast.getTextOfLatestToast())
        assertTrue(AppConfig.getImageDir().listFiles()!!.any { it.name.endsWith(".jpg") })
    }

    @Test
    fun anotherStoresInviteIsRefusedAndTheCodeCannotBeSaved() {
        // Store id 9 is not the signed-in owner's store, so the refusal toast is shown and no QR
        // bitmap is drawn.
        val invite = open("9")
        assertEquals("门店不存在", ShadowToast.getTextOfLatestToast())
        assertFalse(invite.findViewById<ImageView>(R.id.imageQr).drawable is BitmapDrawable)
    }
}
