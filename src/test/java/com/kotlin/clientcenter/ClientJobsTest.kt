/*
 * Exercises the client screens against the backend's seeded store with the owner signed in, moving
 * through them with AppDriver taps and settles. Each test builds its data through the client
 * service or by adding raw records to the store, then reads lists, labels and the next activity on
 * top. Hosting ClientFragment in a plain FragmentActivity and reaching its child pages by type is
 * shared by the visitor review and swipe edit tests.
 */
package com.kotlin.clientcenter

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.client.service.ClientServiceImpl
import app.module.service.ClientServiceModule
import backend.Backend
import backend.SignedIn
import backend.await
import com.google.gson.JsonObject
import com.kotlin.base.widgets.CommonFilterTipsView
import com.kotlin.clientcenter.data.protocol.client.Client
import com.kotlin.clientcenter.data.respository.ClientRepository
import com.kotlin.clientcenter.ui.client.detail.ClientDetailActivity
import com.kotlin.clientcenter.ui.client.detail.finance.TransactionFragment
import com.kotlin.clientcenter.ui.client.edit.ClientAduitActivity
import com.kotlin.clientcenter.ui.client.edit.ClientEditActivity
import com.kotlin.clientcenter.ui.client.home.ClientFragment
import com.kotlin.clientcenter.ui.client.home.OfficialFragment
import com.kotlin.clientcenter.ui.client.home.VisitorFragment
import com.kotlin.ordercenter.ui.order.detail.OrderDetailActivity
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.zenvidex.xstore.common.SdkHelper
import host.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy

/** The client screens as DaggerClientComponent injects them: the detail's orders, the visitor review, tags, the list's swipe edit and tip (seed: the store's clients 张三 and 李红, visitors 访客王五 and 访客赵六). */
@RunWith(RobolectricTestRunner::class)
class ClientJobsTest {

    @get:Rule
    val owner = SignedIn()

    private val driver = AppDriver()

    /**
     * The same service the app's module provides, wired to a real ClientRepository so calls reach
     * the backend.
     */
    private val clients = ClientServiceModule().provideClientService(ClientServiceImpl().apply { repository = ClientRepository() })

    private fun openClientTab(): ClientFragment {
        driver.open(Intent(driver.app, FragmentActivity::class.java))
        val tab = ClientFragment()
        (driver.top as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        driver.settle()
        return tab
    }

    /**
     * single fails the test if the tab holds none or more than one child fragment of type F.
     */
    private inline fun <reified F> ClientFragment.page() = childFragmentManager.fragments.filterIsInstance<F>().single()

    @Test
    fun theClientDetailHoldsTheClientsOrdersAndARowOpensTheOrder() {
        // initARouter is not public, so it is called by reflection before an activity that routes
        // is opened.
        SdkHelper::class.java.getDeclaredMethod("initARouter").apply { isAccessible = true }.invoke(SdkHelper)
        // ARouter starts its routes from the application it was first brought up with (an earlier test's)
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", driver.app)
        val id = await(clients.addClient(Client(name = "王小二"))).clientId!!
        // Orders 901 and 903 belong to the new client and 902 to id + 1, so only XS903 and XS901
        // are expected on the detail.
        listOf(901 to id, 902 to id + 1, 903 to id).forEach { (order, client) ->
            Backend.store.records("order").add(JsonObject().apply {
                addProperty("companyId", 1); addProperty("orderId", order); addProperty("orderNo", "XS$order"); addProperty("clientId", client); addProperty("orderStatus", "unfinished")
            })
        }
        driver.open(Intent(driver.app, ClientDetailActivity::class.java).putExtra("clientId", id.toString()))
        driver.settle()
        val orders = (driver.top as ClientDetailActivity).supportFragmentManager.fragments.filterIsInstance<TransactionFragment>().single()
        assertEquals(listOf("XS903", "XS901"), orders.transactionAdapter!!.data.map { it.orderNo })
        // The record's orderStatus unfinished is expected to show as 未完成.
        assertEquals("未完成", (orders.transactionAdapter!!.getViewByPosition(0, R.id.tv_order_status) as TextView).text.toString())
        assertEquals("2", orders.requireView().findViewById<TextView>(R.id.receiptAmount).text.toString())

        driver.click("XS903")
        driver.settle()
        // The row tap is expected to open the order detail for orderId 903.
        assertEquals(903L, (driver.top as OrderDetailActivity).orderId())
    }

    @Test
    fun reviewingAVisitorMakesItAClientAndReloadsBothLists() {
        val tab = openClientTab()
        // Tapping 审核 on the visitor page opens the review screen, expected for the first visitor,
        // whose phone is read below.
        driver.click("审核")
        driver.settle()
        assertTrue(driver.top is ClientAduitActivity)
        assertTrue(driver.shown(driver.top!!.window.decorView).any { driver.label(it) == "审核客户" })
        assertEquals("13922220001", driver.top!!.findViewById<TextView>(R.id.phone).text.toString())

        driver.click("审核通过")
        driver.settle()
        driver.waitFor(200)
        // After approval 访客王五 leaves the visitor list and the official tip counts 3, the seed's
        // two clients plus the new one.
        assertEquals(listOf("访客赵六"), tab.page<VisitorFragment>().getListAdapter()!!.data.map { it.name })
        assertEquals("客户：3", (tab.page<OfficialFragment>().requireView().findViewById<CommonFilterTipsView>(R.id.filter_tips_layout).getChildAt(0) as TextView).text)
        // The service list confirms the approved visitor is now stored as a client.
        assertEquals(listOf("张三", "李红", "访客王五"), await(clients.getClientList("web/ucenter-srv/v0/client/clients", emptyMap())).list.map { it.name })
    }

    @Test
    fun theListCountsItsClientsAndTheOwnersSwipeEditOpensTheEditScreen() {
        val official = openClientTab().page<OfficialFragment>()
        assertEquals("客户：2", (official.requireView().findViewById<CommonFilterTipsView>(R.id.filter_tips_layout).getChildAt(0) as TextView).text)

        val controller = Class.forName("com.yanzhenjie.recyclerview.Controller")
        // SwipeMenuBridge needs the library's Controller, which is not public; a Proxy stands in
        // for it and answers false to every call, with -1 and 0 as the two int arguments.
        val bridge = SwipeMenuBridge::class.java.getConstructor(controller, Int::class.java, Int::class.java)
            .newInstance(Proxy.newProxyInstance(controller.classLoader, arrayOf(controller)) { _, _, _ -> false }, -1, 0)
        val swipe = OfficialFragment::class.java.getDeclaredField("menuItemClickListener").apply { isAccessible = true }
        (swipe.get(official) as OnItemMenuClickListener).onItemClick(bridge, 0)
        driver.settle()
        val edit = driver.top as ClientEditActivity
        assertEquals("张三", edit.findViewById<TextView>(R.id.et_name).text.toString())
        // the header shows the title handed over, and its back icon closes the form
        assertTrue(driver.shown(edit.window.decorView).any { driver.label(it) == "编辑客户" })
        driver.click("ImageView[1]")
        assertTrue(edit.isFinishing)
    }
}
