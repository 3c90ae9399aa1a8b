/*
 * Drives the home's client tab hosted alone in a FragmentActivity, and the edit screen, with
 * AppDriver taps, typing and settles against the seeded backend. Records added to the store's
 * guest and order tables before the tab opens show up in its visitor and client pages; the edit
 * test checks the saved change through the client service.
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
import com.kotlin.clientcenter.data.protocol.client.Client
import com.kotlin.clientcenter.data.respository.ClientRepository
import com.kotlin.clientcenter.ui.client.edit.ClientEditActivity
import com.kotlin.clientcenter.ui.client.home.ClientFragment
import com.kotlin.clientcenter.ui.client.home.OfficialFragment
import com.kotlin.clientcenter.ui.client.home.VisitorFragment
import host.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home's client tab (ClientFragment): the store's clients and visitors, a client added from it, the search; the edit screen. */
@RunWith(RobolectricTestRunner::class)
class ClientTabTest {

    @get:Rule
    val owner = SignedIn()

    private val driver = AppDriver()

    private val clients = ClientServiceModule().provideClientService(ClientServiceImpl().apply { repository = ClientRepository() })

    private fun openClientTab(): ClientFragment {
        driver.open(Intent(driver.app, FragmentActivity::class.java))
        val tab = ClientFragment()
        (driver.top as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        driver.settle()
        return tab
    }

    private inline fun <reified F> ClientFragment.page() = childFragmentManager.fragments.filterIsInstance<F>().single()

    @Test
    fun theClientTabListsTheStoresClientsAndVisitorsAddsAClientAndSearches() {
        await(clients.addClient(Client(name = "王小二", mobile = "13900000001")))
        // A raw guest record for company 1 adds 访客甲 after the seed's two visitors.
        Backend.store.records("guest").add(JsonObject().apply {
            addProperty("companyId", 1); addProperty("clientId", 7); addProperty("name", "访客甲")
        })
        Backend.store.records("order").add(JsonObject().apply {
            // clientId is given as the string 1; this record fills the order time and count read
            // below.
            addProperty("companyId", 1); addProperty("orderId", 9); addProperty("clientId", "1"); addProperty("createdAt", "2026-12-05 10:00:00")
        })
        val tab = openClientTab()
        assertEquals(listOf("张三", "李红", "王小二"), tab.page<OfficialFragment>().adapter.data.map { it.name })
        // findViewById returns the first matching view, the first client row's, expected to show
        // this order's time and a count of 1次.
        assertEquals(listOf("2026-12-05 10:00:00", "1次"), listOf(R.id.tv_order_time, R.id.tv_count).map { driver.top!!.findViewById<TextView>(it).text.toString() })
        assertEquals(listOf("访客王五", "访客赵六", "访客甲"), tab.page<VisitorFragment>().getListAdapter()!!.data.map { it.name })

        // The second ImageView is expected to open the add form, whose fields are then typed by
        // id.
        driver.click("ImageView[2]")
        driver.settle()
        driver.type("#et_name", "李四")
        driver.type("#et_mobile", "13900000002")
        driver.click("保存")
        driver.settle()
        // The saved client is appended to the official list after the tab reloads.
        assertEquals(listOf("张三", "李红", "王小二", "李四"), tab.page<OfficialFragment>().adapter.data.map { it.name })

        driver.type("搜索客户名称/手机号", "李")
        driver.enter()
        driver.settle()
        // The search text matches names containing 李, so 张三 and 王小二 drop out.
        assertEquals(listOf("李红", "李四"), tab.page<OfficialFragment>().adapter.data.map { it.name })
    }

    @Test
    fun editingAClientLoadsItAndSavesTheChange() {
        val id = await(clients.addClient(Client(name = "王小二", mobile = "13900000001"))).clientId.toString()
        driver.open(Intent(driver.app, ClientEditActivity::class.java).putExtra("clientId", id).putExtra("title", "编辑客户"))
        driver.settle()
        assertEquals("王小二", driver.top!!.findViewById<TextView>(R.id.et_name).text.toString())

        driver.type("#et_name", "王大二")
        driver.click("保存")
        driver.settle()
        // The name is read back through the service, proving the save reached the backend.
        assertEquals("王大二", await(clients.getClient(id)).name)
    }
}
