/*
 * Covers two order paths against the local Backend. The first saves an order through
 * OrderServiceImpl, then prints it through PrintHelper to a Bluetooth printer whose output stream
 * is swapped for an in-memory buffer, and reads back the GBK-encoded text. The second fills the
 * order store with 22 orders, lets OnLineOrderFragment load and load more, and checks which orders
 * end up in its adapter. The static printer output is reset after each test.
 */
package com.kotlin.ordercenter

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.order.service.OrderServiceImpl
import backend.Backend
import backend.SignedIn
import backend.await
import com.google.gson.JsonObject
import com.kotlin.base.utils.AppPrefs
import com.kotlin.base.utils.print.BaseFragmentFactory
import com.kotlin.base.utils.print.PrintDeviceStore
import com.kotlin.ordercenter.data.protocol.order.OrderSaveBeanReq
import com.kotlin.ordercenter.data.respository.OrderDataSource
import com.kotlin.ordercenter.ui.order.home.online.OnLineOrderFragment
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import host.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.time.Duration

/** Printing an order and the online order list; the demo owner's cart (seed.json) holds 2 x 2.00 and 1 x 4.50. */
@RunWith(RobolectricTestRunner::class)
class OnlineOrderPrintTest {

    @get:Rule
    val owner = SignedIn()

    private val driver = AppDriver()

    /**
     * BaseFragmentFactory.output is static, so it is cleared after every test.
     */
    @After
    fun disconnect() {
        BaseFragmentFactory.output = null
    }

    private fun activity(): FragmentActivity {
        driver.open(Intent(driver.app, FragmentActivity::class.java))
        return driver.top as FragmentActivity
    }

    @Test
    fun printingAnOrderSendsItsTextToTheConnectedBluetoothPrinter() {
        // An empty save request is sent, so the saved order takes the owner's cart, whose total is
        // 2 × 2.00 + 4.50 = 8.50.
        val saved = await(OrderServiceImpl().apply { repository = OrderDataSource() }.saveOrder(OrderSaveBeanReq()))
        // Printing needs the Bluetooth permissions, an enabled adapter and a saved device address
        // before doPrint is called.
        shadowOf(driver.app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_ADVERTISE")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        AppPrefs.saveString(PrintDeviceStore.KEY_DEVICE_ADDRESS, "00:11:22:33:44:55", false)
        val printer = ByteArrayOutputStream()
        // The printer's bytes go to this buffer instead of a socket.
        BaseFragmentFactory.output = printer

        PrintHelper(activity()).doPrint(saved.orderId!!, driver.app)
        // The bytes are decoded as GBK, the encoding they are read back in.
        fun printed() = String(printer.toByteArray(), charset("GBK"))
        // Printing is asynchronous: up to 40 rounds of settle plus 50 ms, about 2 s, until the
        // total line appears.
        for (i in 0 until 40) if (!printed().contains("合计")) driver.settle().also { Thread.sleep(50) }
        val text = printed()
        assertTrue(text, text.contains("销售单") && text.contains("订单号：" + saved.orderNo) && text.contains("合计：8.50"))
    }

    @Test
    fun theOnlineOrderListPagesOnLoadMoreAndLeavesOutOfflineOrders() {
        // The store is emptied and refilled with orders 1 to 22, all online and unconfirmed except
        // 22, which is offline.
        val orders = Backend.store.records("order").apply { clear() }
        for (id in 1..22L) orders.add(JsonObject().apply {
            addProperty("companyId", 1); addProperty("orderId", id); addProperty("orderNo", "YD$id")
            addProperty("orderFrom", if (id == 22L) "offline" else "online"); addProperty("orderStatus", "unconfirm")
        })
        val fragment = OnLineOrderFragment()
        activity().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        driver.settle()
        // Load more is started after the first page; the main looper is then run 500 ms ahead so
        // that delayed work finishes.
        fragment.requireView().findViewById<TwinklingRefreshLayout>(R.id.refreshLayout)!!.startLoadMore()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        driver.settle()
        // After both pages the list holds 21 down to 1, newest first, and offline order 22 is left
        // out.
        assertEquals((21L downTo 1L).toList(), fragment.mAdapter!!.data.map { it.orderId })
    }
}
