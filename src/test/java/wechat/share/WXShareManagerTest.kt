/*
 * A Robolectric test checking that the WeChat share calls refuse and show a toast while WeChat is
 * absent, then succeed once its package is installed. The delegate is set and registration done
 * against a built activity before any share call, and one cached file is shared both before and
 * after the install.
 */
package wechat.share

import android.content.pm.PackageInfo
import android.graphics.Bitmap
import com.kotlin.base.common.BaseApplication
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.zenvidex.xstore.wxapi.WXManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class WXShareManagerTest {

    @Test
    fun sharesReachWeChatOnlyWhenItIsInstalled() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val file = File(app.cacheDir, "order.pdf").apply { writeText("pdf") }
        WXShareManager.setDelegate(WXManager)
        WXShareManager.registerWX(activity)

        // Robolectric's package manager starts without the WeChat package, so the check is false
        // and the file share is refused with a toast.
        assertFalse(WXShareManager.isWXAppInstalled(app))
        assertFalse(WXShareManager.sendLocalFileToWX(activity, file))
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())

        // Registering a PackageInfo under IWXAPI.WECHAT_PACKAGE with the shadow package manager
        // flips the installed check to true.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = IWXAPI.WECHAT_PACKAGE })
        assertTrue(WXShareManager.isWXAppInstalled(app))
        assertTrue(WXShareManager.sendTextToWX(true, "今日特价"))
        val image = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
        assertTrue(WXShareManager.sendWebPageToWX(false, "https://m.shop.example/g/1", image, "商品", "说明"))
        // The same file refused above now goes through.
        assertTrue(WXShareManager.sendLocalFileToWX(activity, file))
    }
}
