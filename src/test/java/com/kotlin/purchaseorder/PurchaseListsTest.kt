/*
 * Checks the purchase order lists, hosted in a bare FragmentActivity, against the signed-in demo
 * owner's backend. The tests cover paging in the order list, a search sent while a page is still
 * loading, and the online list of orders awaiting acceptance. They also cover the order tab's
 * search and status filter. Waits go through until, which moves the main looper's clock on by 100
 * ms each round so that delayed work in the refresh layout and the lists comes due.
 */
package com.kotlin.purchaseorder

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.SignedIn
import backend.await
import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.base.widgets.CommonFilterTipsView
import com.kotlin.purchaseorder.data.protocol.order.CommonOrderReq
import com.kotlin.purchaseorder.data.protocol.order.OrderSaveBeanReq
import com.kotlin.purchaseorder.data.respository.PurchaseOrderRepository
import com.kotlin.purchaseorder.ui.order.home.OrderHomeFragment
import com.kotlin.purchaseorder.ui.order.home.online.OnLineOrderFragment
import com.kotlin.purchaseorder.ui.order.home.order.OrderListFragment
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import datasource.OrderSource
import host.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The demo owner's purchase cart (seed.json) holds 24 x 1.20 and 12 x 3.00. */
@RunWith(RobolectricTestRunner::class)
class PurchaseListsTest {

    @get:Rule
    val owner = SignedIn()

    private val orders = OrderSource().apply { repository = PurchaseOrderRepository() }

    /** Runs the main looper, its clock moving on, until the condition holds (15 s at most). */
    private fun until(what: String, condition: () -> Boolean) {
        // After the 15000 ms deadline, check fails with "no <what>".
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "no $what" }
            Thread.sleep(10)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    /** The seed holds three cloud orders of the suppliers, two awaiting acceptance. */
    @Test
    fun purchaseOrderListShowsTwentyAndLoadsTheRestOnPullUpTheOnlineOneThoseAwaitingAcceptance() {
        // With the seed's three orders, this makes 21, one more than a first page of 20.
        repeat(18) {
            val orderId = await(orders.saveOrder(OrderSaveBeanReq("1"))).orderId
            // Each save empties cart 1, and copying the order refills it so the next save has
            // goods; the 18th order needs no copy.
            if (it < 17) await(orders.submitCommonOrderByUrl("web/order-srv/v2/PurchaseOrder/Copy", CommonOrderReq(orderId)))
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = OrderListFragment.newInstance(OrderListReq()) {}
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        // The first page holds 20 of the 21 orders.
        until("first page") { list.adapter!!.data.size == 20 }
        assertEquals("CG", list.adapter!!.data[0]!!.orderNo!!.take(2))
        val tips = list.requireView().findViewById<CommonFilterTipsView>(R.id.filter_tips_layout)
        assertEquals(true, tips.visibility == View.VISIBLE)

        // a search while the next page is on its way shows the search's orders
        list.requireView().findViewById<TwinklingRefreshLayout>(R.id.refreshLayout).startLoadMore()
        // Half a second lets the load-more request go out before the search replaces the request.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        list.updateRequest(OrderListReq(keyWord = "0002"))
        // Only the search's single order may show, so a page that arrives late from the earlier
        // request must not be appended.
        until("search") { list.adapter!!.data.map { it!!.orderNo } == listOf("CG202612020002") }
        // Clearing the search brings back the first page of 20.
        list.updateRequest()
        until("first page again") { list.adapter!!.data.size == 20 }

        list.requireView().findViewById<TwinklingRefreshLayout>(R.id.refreshLayout).startLoadMore()
        until("next page") { list.adapter!!.data.size == 21 }
        // 21 distinct ids show that the second page added the one remaining order without
        // repeating any.
        assertEquals(21, list.adapter!!.data.map { it!!.orderId }.toSet().size)

        val online = OnLineOrderFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, online).commitNow()
        until("online orders") { online.adapter?.data?.isNotEmpty() == true }
        // Only the two cloud orders awaiting acceptance are listed, in this order.
        assertEquals(listOf("CG202612020002", "CG202612010001"), online.adapter!!.data.map { it!!.orderNo })
    }

    @Test
    fun theOrderTabSearchesBothListsByKeyWordAndFiltersTheOrdersByStatus() {
        val driver = AppDriver()
        // The order tab is hosted in a FragmentActivity opened through the driver, so driver.type
        // and click reach its views.
        driver.open(Intent(driver.app, FragmentActivity::class.java))
        val home = OrderHomeFragment()
        (driver.top as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        fun shown() = home.orderListFragment.adapter!!.data.map { it!!.orderNo } to home.onLineOrderFragment.adapter!!.data.map { it!!.orderNo }
        // The seed gives three orders in the order list and two in the online list.
        until("lists") { shown().first.size == 3 && shown().second.size == 2 }

        driver.type("#etOrderSearch", "0002")
        driver.enter()
        // The key word filters both lists down to the same order.
        until("search") { shown() == listOf("CG202612020002") to listOf("CG202612020002") }
        assertEquals(View.GONE, home.orderListFragment.requireView().findViewById<View>(com.kotlin.ordercenter.R.id.layoutDataSourceUnavailableTips).visibility)
        // The search is cleared before filtering, so only the status filter applies.
        driver.type("#etOrderSearch", "")
        driver.enter()
        driver.click("筛选")
        driver.settle()
        driver.click("待入库")
        driver.click("确定")
        // Of the seed's orders, only one is awaiting stock-in.
        until("filter") { shown().first == listOf("CG202612030003") }
    }
}
