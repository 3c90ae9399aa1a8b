/*
 * Hosts a web page: it loads the "url" extra into a new WebView and answers the page's bridge
 * callbacks. Back and payment-account callbacks finish the page, and logout and menu first send an
 * event on Bus. Client and order details open through ARouter.
 */
package com.zenvidex.xstore.ui.h5

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.base.data.bus.HomeMenuEvent
import com.kotlin.base.data.bus.LoginOutEvent
import com.kotlin.base.rx.bus.Bus
import com.kotlin.business.ui.BaseTcWebViewActivity
import com.tencent.smtt.sdk.WebView

/**
 * 通用网页：打开 extra "url"；页面经 JS 桥（android）返回、退出登录、打开菜单、查看客户或订单
 */
@Route(path = "/main/home/common/webview")
open class CommonWebViewActivity : BaseTcWebViewActivity() {

    override fun initData() {
        // A missing extra becomes an empty string, which getStartUrl returns as it is.
        url = intent.getStringExtra("url") ?: ""
    }

    override fun getStartUrl(): String = url

    override fun createWebContentView(): View {
        // Assigned before it is returned, so the base class's webView points at the shown view.
        webView = WebView(this)
        return webView
    }

    override fun onPageLoaded() {}

    override fun onBackRequested() = finish()

    override fun onLogout() {
        // HomeActivity observes LoginOutEvent and logs out, so the event is sent before this page
        // closes.
        Bus.send(LoginOutEvent())
        finish()
    }

    override fun onMenuClicked() {
        // HomeActivity opens its drawer on HomeMenuEvent(true).
        Bus.send(HomeMenuEvent(true))
        finish()
    }

    override fun onPaymentAccountOpen(status: Int) = finish()

    override fun onCustomDetail(goods: String, id: Int) {
        // The numeric id is passed as a String extra under clientId.
        ARouter.getInstance().build("/client/detail").withString("clientId", id.toString()).navigation(this)
    }

    override fun onToOrderDetail(orderId: String) {
        // An order id that is not numeric opens nothing; "123" goes out as 123L under ORDERID,
        // while "abc" is dropped.
        orderId.toLongOrNull()?.let {
            ARouter.getInstance().build("/orderCenter/activity/order_detail").withLong("ORDERID", it).navigation(this)
        }
    }
}
