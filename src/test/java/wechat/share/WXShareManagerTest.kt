package wechat.share

import android.content.pm.PackageInfo
import android.graphics.Bitmap
import com.kotlin.base.common.BaseApplication
import com.kotlin.business.data.share.MiniShareData
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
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

        assertFalse(WXShareManager.isWXAppInstalled(app))
        assertFalse(WXShareManager.sendLocalFileToWX(activity, file))
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = IWXAPI.WECHAT_PACKAGE })
        assertTrue(WXShareManager.isWXAppInstalled(app))
        assertTrue(WXShareManager.sendTextToWX(true, "今日特价"))
        assertEquals("今日特价", (IWXAPI.getLastReq().message.mediaObject as WXTextObject).text)
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, IWXAPI.getLastReq().scene)

        val image = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
        assertTrue(WXShareManager.sendWebPageToWX(false, "https://m.shop.example/g/1", image, "商品", "说明"))
        assertEquals("https://m.shop.example/g/1", (IWXAPI.getLastReq().message.mediaObject as WXWebpageObject).webpageUrl)
        assertEquals(SendMessageToWX.Req.WXSceneSession, IWXAPI.getLastReq().scene)

        assertTrue(WXShareManager.sendLocalFileToWX(activity, file))
        assertEquals(file.absolutePath, (IWXAPI.getLastReq().message.mediaObject as WXFileObject).filePath)
        assertEquals("order.pdf", IWXAPI.getLastReq().message.title)

        WXShareManager.sendMiniShareCard(MiniShareData(title = "店铺", userName = "gh_1", path = "pages/shop?id=3"))
        assertEquals("pages/shop?id=3", (IWXAPI.getLastReq().message.mediaObject as WXMiniProgramObject).path)
    }
}
