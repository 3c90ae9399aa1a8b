/*
 * Opens the client and supplier detail and select screens against the backend with the owner
 * signed in, after adding records through the client and supplier services. Helpers wait on the
 * main looper until the answer reaches the views: the detail's name field filled, or the list laid
 * out with the expected row count.
 */
package com.kotlin.clientcenter

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.client.service.ClientServiceImpl
import app.module.service.ClientServiceModule
import app.supplier.remote.ClientRemote
import backend.SignedIn
import backend.await
import backend.until
import com.kotlin.base.common.BaseApplication
import com.kotlin.clientcenter.data.protocol.client.Client
import com.kotlin.clientcenter.data.protocol.request.UpdateClientStatusRequest
import com.kotlin.clientcenter.data.respository.ClientRepository
import com.kotlin.clientcenter.ui.client.detail.ClientDetailActivity
import com.kotlin.clientcenter.ui.client.select.SelectClientActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.kotlin.suppliercenter.data.protocol.client.Client as Supplier
import com.kotlin.suppliercenter.ui.client.select.SelectClientActivity as SelectSupplierActivity

/** The client and supplier screens of the routes /client/detail, /client/select, /supplier/detail, /supplier/select. */
@RunWith(RobolectricTestRunner::class)
class ClientScreensTest {

    @get:Rule
    val owner = SignedIn()

    private val clients = ClientServiceModule().provideClientService(ClientServiceImpl().apply { repository = ClientRepository() })
    /**
     * Suppliers go through their own module and ClientRemote, a store separate from the clients.
     */
    private val suppliers = app.supplier.module.ClientServiceModule().provideClientService(ClientRemote())

    /** Lets the main looper run until the request's answer has reached the screen (15 s at most). */
    private fun <A : Activity> open(type: Class<A>, clientId: Long? = null): A =
        Robolectric.buildActivity(type, Intent(BaseApplication.context, type).putExtra("clientId", clientId?.toString())).setup().get()

    /** The name, phone and company the detail screen shows, once its answer is in. */
    private fun shown(activity: Activity): List<String> {
        // A filled name is taken as the sign the whole answer is shown, so phone and company are
        // read without waiting again.
        until { activity.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() }
        return listOf(R.id.tv_name, R.id.phone, R.id.tv_company).map { activity.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun clientDetailShowsTheClientOfItsId() {
        val id = await(clients.addClient(Client(name = "王小二", mobile = "13900000001", companyName = "小二商行"))).clientId
        val activity = open(ClientDetailActivity::class.java, id)
        assertEquals(listOf("王小二", "13900000001", "小二商行"), shown(activity))
    }

    /** The rows of a select screen's list, once its answer is in. */
    private fun rows(activity: Activity, count: Int): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        // A RecyclerView makes row views only when laid out, so each poll measures and lays it out
        // at 1000 × 4000 before counting children.
        until { list.measure(0, 0); list.layout(0, 0, 1000, 4000); list.childCount == count }   // all rows laid out
        return list
    }

    @Test
    fun selectingAClientHandsItBackButNotADisabledOne() {
        val disabled = await(clients.addClient(Client(name = "王小二"))).clientId!!
        // Status F marks 王小二 as disabled before the select screen loads.
        await(ClientRepository.updateClientStatus(UpdateClientStatusRequest("F", listOf(disabled))))
        val id = await(clients.addClient(Client(name = "李四"))).clientId
        val activity = open(SelectClientActivity::class.java)
        // Rows 0 and 1 are the seed's clients, row 2 the disabled 王小二 and row 3 李四.
        val list = rows(activity, 4)   // the seed's 张三 and 李红 first
        list.getChildAt(2).performClick()
        // A disabled row only shows a toast and leaves the screen open.
        assertEquals("客户未启用，不能选择", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        list.getChildAt(3).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(id, (shadowOf(activity).resultIntent.getSerializableExtra("client") as Client).clientId)
    }

    @Test
    fun selectingASupplierHandsItBack() {
        // This client must not appear among the three supplier rows.
        await(clients.addClient(Client(name = "王小二")))
        val id = await(suppliers.createClient(Supplier(name = "甲供应商"))).userId
        val activity = open(SelectSupplierActivity::class.java)
        rows(activity, 3).getChildAt(2).performClick()   // after the seed's two
        assertEquals(id, (shadowOf(activity).resultIntent.getSerializableExtra("client") as Supplier).userId)
    }
}
