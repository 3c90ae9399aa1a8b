package com.kotlin.clientcenter

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.Backend
import backend.SignedIn
import com.google.gson.JsonObject
import com.kotlin.business.data.finance.base.CommonFinanceListReq
import com.kotlin.clientcenter.ui.client.detail.finance.TransactionFragment
import host.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The client detail's orders tab (TransactionFragment), given its request as the detail screen would. */
@RunWith(RobolectricTestRunner::class)
class ClientOrdersTest {

    @get:Rule
    val owner = SignedIn()

    private val driver = AppDriver()

    private fun order(id: Int, clientId: Int) = Backend.store.records("order").add(JsonObject().apply {
        addProperty("companyId", 1); addProperty("orderId", id); addProperty("orderNo", "XS$id"); addProperty("clientId", clientId); addProperty("orderStatus", "unfinished")
    })

    @Test
    fun theOrdersTabListsTheClientsOrdersWithTheirStatusAndCountsThem() {
        order(1, 5)
        order(2, 6)
        order(3, 5)
        driver.open(Intent(driver.app, FragmentActivity::class.java))
        val tab = TransactionFragment().apply {
            arguments = Bundle().apply { putSerializable("COMMONFINANCELISTREQ", CommonFinanceListReq(userId = 5)) }
        }
        (driver.top as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        driver.settle()
        assertEquals(listOf("XS3", "XS1"), tab.transactionAdapter!!.data.map { it.orderNo })
        assertEquals("未完成", (tab.transactionAdapter!!.getViewByPosition(0, R.id.tv_order_status) as TextView).text.toString())
        assertEquals("2", tab.requireView().findViewById<TextView>(R.id.receiptAmount).text.toString())
    }
}
