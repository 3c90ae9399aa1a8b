/*
 * Robolectric tests of the web page activity, started as StatementFundActivity with a url extra.
 * open() returns the activity and the WebView inside its webView holder. js() invokes a method of
 * the page's "android" bridge by reflection, as the page's script would, then drains the main
 * looper so the work it posted runs. The tests check the loaded URL, the header, how the client
 * routes each kind of link, and the bridge's order and back calls.
 */
package com.zenvidex.xstore.ui.h5

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import com.kotlin.base.widgets.toolbar.HeaderBar
import com.zenvidex.xstore.common.SdkHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    private fun open(url: String): Pair<CommonWebViewActivity, android.webkit.WebView> {
        val activity = Robolectric.buildActivity(StatementFundActivity::class.java, Intent().putExtra("url", url)).setup().get()
        return activity to (activity.webView.view as android.webkit.WebView)
    }

    /** A call from the page's script to the "android" object. */
    private fun js(view: android.webkit.WebView, method: String, vararg args: Any) {
        val bridge = shadowOf(view).getJavascriptInterface("android")
        // Picks the first public method with that name and argument count; argument types are not
        // compared.
        bridge.javaClass.methods.first { it.name == method && it.parameterCount == args.size }
            .apply { isAccessible = true }.invoke(bridge, *args)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun thePageLoadsItsUrlUnderItsHeaderAndOutsideLinksGoToTheirApps() {
        val (activity, view) = open("https://m.shop.example/h5/fund")
        assertEquals("https://m.shop.example/h5/fund", shadowOf(view).lastLoadedUrl)
        val header = (activity.webView.parent as ViewGroup).getChildAt(0) as HeaderBar
        assertEquals(activity.title, header.titleView.text)

        val client = shadowOf(view).webViewClient
        // true means the WebView does not load the link; the tel link goes out as an ACTION_VIEW
        // intent instead.
        assertTrue(client.shouldOverrideUrlLoading(view, "tel://10086"))
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, dial.action)
        assertEquals("tel://10086", dial.dataString)

        // A link on the same site is loaded in the WebView itself, with a Referer header added.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://m.shop.example/h5/next"))
        assertEquals("https://m.shop.example/h5/next", shadowOf(view).lastLoadedUrl)
        assertEquals("https://shop.example", shadowOf(view).lastAdditionalHttpHeaders["Referer"])
        // another site's page goes to the browser, away from the script bridge
        assertTrue(client.shouldOverrideUrlLoading(view, "https://other.example/pay"))
        assertEquals("https://other.example/pay", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals("https://m.shop.example/h5/next", shadowOf(view).lastLoadedUrl)
        header.leftIcon.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theScriptBridgeOpensAnOrderAndGoesBack() {
        SdkHelper.initSdk()   // the start's SDKs, ARouter with its route tables among them
        val (activity, view) = open("https://m.shop.example/h5/fund")
        js(view, "toOrderDetail", "12")
        val started = shadowOf(activity).nextStartedActivity
        assertTrue(started.component!!.className.endsWith(".OrderDetailActivity"))
        // The bridge received the id as the string "12", and the intent carries it as a long.
        assertEquals(12L, started.getLongExtra("ORDERID", 0))
        js(view, "back")
        assertTrue(activity.isFinishing)
    }
}
