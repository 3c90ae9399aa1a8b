/*
 * Drives the supplier detail screen for client id 1 against the seeded backend. It adds three
 * purchase orders, opens ClientDeatailActivity, and checks the supplier name, the transaction
 * fragment's order numbers, and the remarks in the receipt and debit fragments. It then narrows
 * the debit list by a start date and taps an order row through to OrderDetailActivity. The
 * SignedIn rule supplies the signed-in session, and AppDriver opens activities, clicks by text and
 * settles pending work between steps.
 */
package com.kotlin.suppliercenter

import android.content.Intent
import android.widget.TextView
import backend.Backend
import backend.SignedIn
import com.google.gson.JsonObject
import com.kotlin.business.data.finance.FinanceBean
import com.kotlin.business.data.finance.base.CommonFinanceListReq
import com.kotlin.suppliercenter.adapter.finance.FinanceListAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.kotlin.purchaseorder.ui.order.detail.OrderDetailActivity
import com.kotlin.suppliercenter.ui.client.detail.ClientDeatailActivity
import com.kotlin.suppliercenter.ui.client.detail.finance.DebitFragment
import com.kotlin.suppliercenter.ui.client.detail.finance.ReceiptFragment
import com.kotlin.suppliercenter.ui.client.detail.finance.TransactionFragment
import com.kotlin.suppliercenter.ui.client.detail.finance.base.BaseFinanceFilterListFragment
import com.zenvidex.xstore.common.SdkHelper
import host.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/** The supplier detail (/supplier/detail) with its purchase orders and finance lists (seed: supplier 1 华南食品厂 and its records). */
@RunWith(RobolectricTestRunner::class)
class SupplierDetailTest {

    @get:Rule
    val owner = SignedIn()

    private val driver = AppDriver()

    /**
     * Finds the one attached fragment of type F. single() fails the test if that tab is absent or
     * present twice, so call it only after the pager has created the fragment.
     */
    private inline fun <reified F> ClientDeatailActivity.page() = supportFragmentManager.fragments.filterIsInstance<F>().single()

    /**
     * Reads the remarks of the rows the adapter holds, not the views on screen, so rows outside
     * the viewport still count.
     */
    private fun BaseFinanceFilterListFragment<FinanceBean>.rows() =
        (requireView().findViewById<SwipeRecyclerView>(R.id.mRecyclerView).originAdapter as FinanceListAdapter).data.map { it.remark }

    @Test
    fun theSupplierDetailListsItsPurchaseOrdersAndFinanceAndARowOpensTheOrder() {
        // The detail screen routes a row click through ARouter, so ARouter must be set up first.
        // initARouter is private, hence the reflective call.
        SdkHelper::class.java.getDeclaredMethod("initARouter").apply { isAccessible = true }.invoke(SdkHelper)
        // ARouter starts its routes from the application it was first brought up with (an earlier test's)
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", driver.app)
        // Orders 901 and 903 belong to supplier 1 and 902 to supplier 2. The list for supplier 1
        // is therefore expected to hold CG903 and CG901, higher id first.
        listOf(901 to 1, 902 to 2, 903 to 1).forEach { (order, supplier) ->
            Backend.store.records("purchaseOrder").add(JsonObject().apply {
                addProperty("companyId", 1); addProperty("orderId", order); addProperty("orderNo", "CG$order"); addProperty("clientId", supplier)
            })
        }
        // The client id travels as a string extra.
        driver.open(Intent(driver.app, ClientDeatailActivity::class.java).putExtra("clientId", "1"))
        driver.settle()
        val detail = driver.top as ClientDeatailActivity
        assertEquals("华南食品厂", detail.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(listOf("CG903", "CG901"), detail.page<TransactionFragment>().adapter!!.data.map { it?.orderNo })
        assertEquals(listOf("付款 CG002", "付款 CG001"), detail.page<ReceiptFragment>().rows())

        driver.click("欠款")
        driver.settle()
        val debit = detail.page<DebitFragment>()
        assertEquals(listOf("欠款 CG003", "欠款 CG002"), debit.rows())
        // A custom start date reloads the list, and only the CG003 debit remains after it.
        debit.updateCommonFinanceListReq(CommonFinanceListReq(userId = 1, isCustomTime = true, startCreateAt = "2026-12-05"))
        driver.settle()
        assertEquals(listOf("欠款 CG003"), debit.rows())

        driver.click("采购单")
        driver.settle()
        driver.click("CG903")
        driver.settle()
        // The order id is read as a long under ORDERID, and 0 is returned if the extra is missing.
        assertEquals(903L, driver.top!!.intent.getLongExtra("ORDERID", 0))
        assertEquals(OrderDetailActivity::class.java, driver.top!!.javaClass)
    }
}
