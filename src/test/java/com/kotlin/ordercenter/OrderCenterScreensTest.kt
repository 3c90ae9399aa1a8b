/*
 * Exercises order-centre screens against the seeded Backend store: the warehouse picker, the order
 * home with its filter, search and cloud-order tab, an order's detail actions, editing an order
 * through the cart, and the price-type picker. Fragments are hosted in a bare FragmentActivity
 * through commitNow, and choices sent on the Bus are captured with RxJava test observers.
 * Assertions read both the screens and the store's "order" records, so a flow's server-side effect
 * and what it shows are checked together.
 */
package com.kotlin.ordercenter

import android.content.Intent
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import backend.SignedIn
import com.kotlin.base.common.AppConfig
import com.kotlin.base.data.bus.switchtag.ChooseStock
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.utils.AppPrefs
import com.kotlin.base.data.bus.switchtag.ChoosePriceType
import com.kotlin.ordercenter.data.protocol.cart.CartOrderClientInfo
import com.kotlin.ordercenter.data.protocol.cart.CartPriceType
import com.kotlin.ordercenter.ui.cart.home.CartListFragment
import com.kotlin.ordercenter.ui.cart.home.ChoosePrireTypeAct
import com.kotlin.ordercenter.ui.order.cashier.ChooseStockActivity
import com.kotlin.ordercenter.ui.order.detail.ElectronicDocumentsActivity
import com.kotlin.ordercenter.ui.order.detail.OrderDetailActivity
import com.kotlin.ordercenter.ui.order.home.OrderHomeFragment
import com.kotlin.ordercenter.ui.order.home.online.OnLineOrderFragment
import host.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The seed's store has warehouses 老仓库 (stopped), 总仓 (default) and 门店仓, and orders 1, 2 (sales) and 3, 4 (online, unconfirmed). */
@RunWith(RobolectricTestRunner::class)
class OrderCenterScreensTest {

    @get:Rule
    val owner = SignedIn()

    private val driver = AppDriver()

    /**
     * Reads from whatever activity is on top, so it follows the flow from one screen to the next.
     */
    private fun text(id: Int) = driver.top!!.findViewById<TextView>(id).text.toString()

    /** Shows the fragment as the home screen shows its tabs. */
    private fun host(fragment: Fragment) {
        driver.open(Intent(driver.app, FragmentActivity::class.java))
        (driver.top as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        driver.settle()
    }

    @Test
    fun theWarehouseChoiceTicksTheGivenWarehouseAmongThoseInUseAndSendsTheChoice() {
        // Subscribed before the screen opens, so every ChooseStock it sends is recorded.
        val chosen = Bus.observe<ChooseStock>().test()
        // Type 1 is the kind of choice being made, and "selete" carries the stock to show as
        // ticked, here warehouse 3.
        driver.open(Intent(driver.app, ChooseStockActivity::class.java).putExtra("type", 1).putExtra("selete", StockBean(warehouseId = 3) as java.io.Serializable))
        driver.settle()
        val screen = driver.top as ChooseStockActivity
        // The stopped warehouse is left out of the list; the latest toast is used as the failure
        // message.
        assertEquals(ShadowToast.getTextOfLatestToast(), listOf("总仓", "门店仓"), screen.adapter.data.map { it.name })
        assertEquals("门店仓", screen.adapter.getSelectStock().name)

        driver.click("总仓")
        // A tap sends one event, warehouse 2 with type 1, and closes the screen without a confirm.
        assertEquals(listOf(2 to 1), chosen.values().map { it.stock.warehouseId to it.type })
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theOrderTabListsFiltersAndSearchesOrdersAndShowsCloudOrdersInTheirTab() {
        val home = OrderHomeFragment()
        host(home)
        val list = home.orderTabFragment.orderListFragment
        // Orders are listed newest id first.
        assertEquals(listOf(4L, 3L, 2L, 1L), list.adapter.data.map { it.orderId })

        driver.click("筛选")
        driver.settle()
        // Filtering by 已完成 leaves order 1 alone; 全部 then resets the status.
        driver.click("已完成")
        driver.click("确定")
        driver.settle()
        assertEquals(listOf(1L), list.adapter.data.map { it.orderId })
        driver.click("全部")
        driver.settle()
        // The search runs on the IME search action, not on each keystroke; "0002" matches order 2
        // only.
        driver.top!!.findViewById<EditText>(R.id.et_order_search).apply { setText("0002") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        driver.settle()
        assertEquals(listOf(2L), list.adapter.data.map { it.orderId })

        driver.top!!.findViewById<EditText>(R.id.et_order_search).apply { setText("") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search is cleared before the cloud tab opens, which lists the two online orders, 4
        // and 3.
        driver.click("云订单")
        driver.settle()
        assertEquals(listOf(4L, 3L), home.onLineOrderFragment.mAdapter!!.data.map { it.orderId })

        // a cloud order awaiting acceptance is accepted in its detail, then goes on as any unfinished order
        driver.click("YX202612030003")
        driver.settle()
        driver.click("接单")
        driver.settle()
        assertEquals("未完成  待出库", text(R.id.tv_order_status))
        assertFalse(driver.top!!.findViewById<android.view.View>(R.id.tv_receive).isShown)
        driver.click("出库")
        driver.settle()
        assertEquals("未完成  已出库", text(R.id.tv_order_status))
        driver.back()
        driver.settle()
        assertEquals(listOf(4L), home.onLineOrderFragment.mAdapter!!.data.map { it.orderId })
    }

    @Test
    fun theFilteredClientStaysAChoiceWhenTheListShowsNoneOfItsOrders() {
        // Order 2 is given client 2 so that client can be picked in the filter.
        Backend.store.records("order").first { it["orderId"].asLong == 2L }.apply { addProperty("clientId", 2); addProperty("clientName", "李红") }
        val home = OrderHomeFragment()
        host(home)
        val list = home.orderTabFragment.orderListFragment
        driver.click("筛选")
        driver.settle()
        driver.click("李红")
        driver.click("已完成")
        driver.click("确定")
        driver.settle()
        // Order 2 is not finished, so the combined filter shows nothing.
        assertEquals(emptyList<Long>(), list.adapter.data.map { it.orderId })

        // Reopening the filter and confirming keeps client 2 and the finished status on the list's
        // request, even though no listed order names that client.
        driver.click("筛选")
        driver.settle()
        driver.click("确定")
        driver.settle()
        assertEquals(2L to "finished", list.orderListReq.clientId to list.orderListReq.orderStatus)
    }

    @Test
    fun theOrderTabsWorkAfterTheScreenIsRecreatedAndAListLeftBeforeItsLayoutIsReadyIsLeftAlone() {
        // The activity is recreated, and the restored OrderHomeFragment must still load its list
        // and switch to the cloud tab.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, OrderHomeFragment()).commitNow()
        driver.settle()
        screen.recreate()
        driver.settle()
        val home = screen.get().supportFragmentManager.fragments.filterIsInstance<OrderHomeFragment>().single()
        assertEquals(listOf(4L, 3L, 2L, 1L), home.orderTabFragment.orderListFragment.adapter.data.map { it.orderId })
        home.requireView().findViewById<RadioButton>(R.id.rb_tab_online).performClick()
        driver.settle()
        assertEquals(listOf(4L, 3L), home.onLineOrderFragment.mAdapter!!.data.map { it.orderId })

        // The fragment is added and detached right away; the test only needs the settle that
        // follows to finish without an error.
        val early = OnLineOrderFragment()
        screen.get().supportFragmentManager.beginTransaction().add(android.R.id.content, early).commitNow()
        screen.get().supportFragmentManager.beginTransaction().detach(early).commitNow()
        driver.settle()
    }

    @Test
    fun anOrderShowsItsStatusAndTakesOnlyTheActionsThatCanFollow() {
        host(OrderHomeFragment())
        driver.click("XS202612020002")
        driver.settle()
        // Tapping the order number opens the detail for order 2, which is unfinished and waiting
        // to ship.
        assertEquals(2L, (driver.top as OrderDetailActivity).orderId())
        assertEquals("未完成  待出库", text(R.id.tv_order_status))

        driver.click("出库")
        driver.settle()
        driver.click("切换仓库")
        driver.settle()
        driver.click("门店仓")
        driver.settle()
        // Each 更多 item is reached by opening the menu first and then tapping the item.
        fun more(item: String) {
            driver.click("更多")
            driver.settle()
            driver.click(item)
            driver.settle()
        }
        more("完成订单")
        // Completing and then returning leaves the order marked returned and shipped, with the
        // warehouse switched to 3 both in the store and on screen.
        more("订单退货")
        assertEquals("已退货  已出库", text(R.id.tv_order_status))
        val order = Backend.store.records("order").first { it["orderId"].asLong == 2L }
        assertEquals("3", order["warehouseId"].asString)
        assertEquals("仓库：门店仓", text(R.id.tv_order_warehouse))
        driver.click("切换仓库")
        driver.settle()
        // The warehouse picker reopens with the order's current warehouse ticked.
        assertEquals("门店仓", (driver.top as ChooseStockActivity).adapter.getSelectStock().name)
        driver.back()
        driver.settle()
        // A returned order cannot be completed; the refusal shows as a toast.
        more("完成订单")
        assertEquals("订单已退货，不能完成", ShadowToast.getTextOfLatestToast())

        // The document screen receives the order number and one PNG as a base64 data URI.
        more("电子单据")
        val documents = (driver.top as ElectronicDocumentsActivity).intent
        assertEquals("XS202612020002", documents.getStringExtra(ElectronicDocumentsActivity.orderNoKey))
        assertTrue(documents.getStringArrayListExtra(ElectronicDocumentsActivity.imagesKey)!!.single().startsWith("data:image/png;base64,"))
        driver.back()
        driver.settle()

        // The Bluetooth permissions are granted first, so printing shows a preview dialog titled
        // with the order type and containing the order number.
        shadowOf(driver.app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_ADVERTISE")
        more("打印订单")
        val preview = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("销售单", shadowOf(preview).title)
        assertTrue(shadowOf(preview).message.contains("订单号：XS202612020002"))
    }

    @Test
    fun anEditedOrderIsUpdatedInPlaceByTheCartsSubmit() {
        host(OrderHomeFragment())
        driver.click("XS202612010001")
        driver.settle()
        driver.click("更多")
        driver.settle()
        driver.click("编辑订单")
        driver.settle()
        // Editing order 1 from its detail puts the cart into editing mode.
        assertTrue(AppConfig.isCartEditing())

        AppPrefs.saveBoolean("cart_scan_tips", true)
        AppPrefs.saveBoolean("cart_pick_up_tips", true)
        // The cart is hosted on its own, and 方便面 is deleted so that 2 × 2.00 = 4.00 remains.
        host(CartListFragment())
        driver.press("方便面")
        driver.settle()
        driver.click("确定")
        driver.settle()
        driver.click("结算")
        driver.settle()
        driver.click("去结算")
        driver.settle()
        driver.click("提交订单")
        driver.settle()
        assertEquals("订单已更新", ShadowToast.getTextOfLatestToast())
        val orders = Backend.store.records("order")
        // Submitting updates order 1 in place: the store still holds 4 orders, and order 1's total
        // is now 4.00, after which editing mode ends.
        assertEquals(4 to "4.00", orders.size to orders.first { it["orderId"].asLong == 1L }["totalAmount"].asString)
        assertFalse(AppConfig.isCartEditing())
    }

    @Test
    fun switchingThePriceTypeAsksFirstThenSendsTheChoice() {
        // The screen gets the price types and the current one, id "1".
        val chosen = Bus.observe<ChoosePriceType>().test()
        val info = CartOrderClientInfo(mutableListOf(CartPriceType(1, "零售价"), CartPriceType(2, "批发价")), "1")
        driver.open(Intent(driver.app, ChoosePrireTypeAct::class.java).putExtra("orderClientInfo", info))
        val screen = driver.top!!
        driver.click("批发价")
        driver.settle()
        // Picking a type only asks first; nothing is sent until 确定, after which exactly one event
        // with id "2" goes out and the screen closes.
        assertEquals(0, chosen.values().size)
        driver.click("确定")
        assertEquals(listOf("2" to "批发价"), chosen.values().map { it.id to it.name })
        assertTrue(screen.isFinishing)
    }
}
