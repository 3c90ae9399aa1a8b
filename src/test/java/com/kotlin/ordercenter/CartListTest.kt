/*
 * Drives the shopping cart against the local Backend store: the cart is the single "cart" record,
 * and every check compares what the screen shows with what that record or the "order" records hold
 * after each action. Screens open either as a bare CartListFragment in a FragmentActivity or
 * through HomeActivity, and the home's tabs are switched with bus events and taps. Work that runs
 * off the main thread, such as the per-client warehouse cache, is waited on with a polling loop.
 * After each test every activity is finished, so a home screen left open does not also receive the
 * next test's bus events.
 */
package com.kotlin.ordercenter

import android.content.Intent
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.Backend
import app.cache.warehouse.ClientWarehouseCache
import backend.SignedIn
import com.kotlin.base.common.AppConfig
import com.kotlin.base.data.protocol.order.OrderType
import com.kotlin.base.data.bus.HomeTabStatusEvent
import com.kotlin.base.data.bus.HomeTabType
import com.kotlin.base.data.bus.switchtag.ChoosePriceType
import com.kotlin.base.data.bus.switchtag.ChooseStock
import com.kotlin.base.common.SpUtils
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.utils.AppPrefs
import com.kotlin.clientcenter.data.protocol.client.Client
import com.kotlin.ordercenter.ui.cart.home.CartListFragment
import com.zenvidex.xstore.common.SdkHelper
import com.zenvidex.xstore.ui.home.activity.HomeActivity
import host.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The demo owner's cart (seed.json) holds 2 x 矿泉水 at 2.00 and 1 x 方便面 at 4.50. */
@RunWith(RobolectricTestRunner::class)
class CartListTest {

    /**
     * Signs the demo owner in, whose seeded cart holds 2 × 2.00 and 1 × 4.50.
     */
    @get:Rule
    val owner = SignedIn()

    private val driver = AppDriver()

    /** A home left open would take the next test's tab events too. */
    @After
    fun leave() = driver.finishAll()

    /**
     * single() fails if the store holds no cart or more than one, so every check reads the one
     * cart the owner has.
     */
    private fun cart() = Backend.store.records("cart").single()

    /**
     * Each cart line becomes a name-to-quantity pair, both read as strings.
     */
    private fun lines() = cart().getAsJsonArray("list").map { it.asJsonObject["goodsName"].asString to it.asJsonObject["quantity"].asString }

    private fun text(id: Int) = driver.top!!.findViewById<TextView>(id).text.toString()

    /** The client's warehouse is kept and read off the main thread: settles until the condition holds (2 s at most). */
    private fun until(condition: () -> Boolean) {
        // 100 rounds with 20 ms of sleep each is the 2 s limit; each round settles the main thread
        // first so that posted results land before the check.
        for (i in 0 until 100) {
            driver.settle()
            if (condition()) return
            Thread.sleep(20)
        }
        // The condition is checked once more, so the failure reads "timed out" rather than passing
        // without notice.
        assertTrue("timed out", condition())
    }

    private fun openCart(): CartListFragment {
        // The same two tip preferences are set before the screen opens here and in openHome.
        AppPrefs.saveBoolean("cart_scan_tips", true)
        AppPrefs.saveBoolean("cart_pick_up_tips", true)
        driver.open(Intent(driver.app, FragmentActivity::class.java))
        // The fragment is committed with commitNow so its view exists before the settle and before
        // the test touches it.
        val fragment = CartListFragment()
        (driver.top as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        driver.settle()
        return fragment
    }

    private fun openHome(): HomeActivity {
        AppPrefs.saveBoolean("cart_scan_tips", true)
        AppPrefs.saveBoolean("cart_pick_up_tips", true)
        driver.open(Intent(driver.app, HomeActivity::class.java))
        driver.settle()
        return driver.top as HomeActivity
    }

    /** The client list hands the cart the client's id only (OfficialClientListAdapter). */
    private fun openCartFor(clientId: Long) {
        // The event carries a Client built from the id alone, so the cart has to look up the
        // client's name itself.
        Bus.send(HomeTabStatusEvent(HomeTabType.CART).apply { data = Client(clientId) })
        driver.settle()
    }

    @Test
    fun theHomesCartTabShowsTheCartAndTakesTheClientItIsOpenedForWithTheClientsWarehouse() {
        val home = openHome()
        // 2 × 2.00 + 1 × 4.50 gives 8.50 over 2 kinds of goods.
        assertEquals("共2种商品" to "合计：¥8.50", text(R.id.tv_goods_kind) to text(R.id.tv_goods_amount))

        // the client list opens the cart for a client, named by the cart; the warehouse chosen for it is kept for that client
        SpUtils.saveStockList(listOf(StockBean(2, "总仓"), StockBean(3, "门店仓")))
        // The client tab is opened first, so the event switches the home from that tab to the
        // cart.
        driver.click("客户")
        driver.settle()
        openCartFor(1)
        val cartTab = home.supportFragmentManager.findFragmentById(R.id.mHomeContainer) as CartListFragment
        // Opening the cart for client 1 writes clientId 1 onto the server's cart.
        assertEquals("1", cart()["clientId"].asString)
        assertEquals("客户：张三", text(R.id.tv_cart_client))
        // The warehouse choice uses type 1; the test waits for the cache write before checking
        // that the cart's warehouseId follows it.
        Bus.send(ChooseStock(StockBean(3, "门店仓"), 1))
        until { ClientWarehouseCache.getWarehouseIdByClient("1") == "3" }
        assertEquals("3", cart()["warehouseId"].asString)

        // Client 2 gets warehouse 2. Going back to client 1 must then restore warehouse 3 from the
        // cache into the warehouse_id preference and into the tab's label.
        openCartFor(2)
        Bus.send(ChooseStock(StockBean(2, "总仓"), 1))
        until { ClientWarehouseCache.getWarehouseIdByClient("2") == "2" }
        openCartFor(1)
        until { AppPrefs.getLong2("warehouse_id") == 3L }
        assertEquals("门店仓", cartTab.stock_choose.text.toString())

        // left and come back to, the tab shows the cart's client and warehouse
        driver.click("单据")
        // Leaving for the 单据 tab and coming back through 开单 must show the same client and
        // warehouse without a new event.
        driver.settle()
        driver.click("开单")
        driver.settle()
        assertEquals("客户：张三" to "门店仓", text(R.id.tv_cart_client) to text(R.id.stock_choose))
        // A new event for client 2 replaces the client shown on the tab.
        openCartFor(2)
        assertEquals("客户：李红", text(R.id.tv_cart_client))
    }

    @Test
    fun goodsAreDeletedAfterConfirmThePriceTypeSwitchesAndTheCartIsCleared() {
        // A long press on a line asks for confirmation, and only 确定 removes 方便面 from the server
        // cart.
        val fragment = openCart()
        driver.press("方便面")
        driver.settle()
        driver.click("确定")
        driver.settle()
        assertEquals(listOf("矿泉水 550ml" to "2"), lines())
        assertEquals("共1种商品", text(R.id.tv_goods_kind))

        // pulled down: the page's authorization again, then the cart as the server now has it
        cart().getAsJsonArray("list").add(com.google.gson.JsonParser.parseString("{\"goodsId\":3,\"goodsName\":\"可乐\",\"quantity\":\"1\",\"price\":\"3.00\"}"))
        // A line is added straight to the server record, so only the pull-to-refresh can bring the
        // count back to 2 kinds.
        fragment.requireView().findViewById<com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout>(R.id.refreshLayout).startRefresh()
        driver.settle()
        assertEquals("共2种商品", text(R.id.tv_goods_kind))
        // The refresh asks for the page's authorization again; its context lists just the
        // price-type element.
        assertEquals(listOf("pricetypeList"), fragment.authContext?.elements)

        // The price type's id travels as the string "2" and is stored on the cart as the number 2.
        Bus.send(ChoosePriceType("2", "批发价"))
        driver.settle()
        assertEquals(2L, cart()["priceId"].asLong)
        assertEquals("批发价", text(R.id.tv_price_type))

        // Clearing also needs confirming; afterwards the server list is empty and the empty-cart
        // text is shown.
        driver.click("清空")
        driver.settle()
        driver.click("确定")
        driver.settle()
        assertEquals(emptyList<Any>(), lines())
        assertEquals("购物车中还没有商品", text(R.id.tv_cart_empty))
    }

    @Test
    fun checkoutIsConfirmedThenTheCashierSubmitsTheCartAsAnOrderAndTheNextSaleIsForNoClient() {
        // Cart for client 1, then 结算 and 去结算 lead to the cashier, which shows the same 8.50 due.
        openHome()
        openCartFor(1)
        driver.click("结算")
        driver.settle()
        driver.click("去结算")
        driver.settle()
        assertEquals("应收：¥8.50", text(R.id.tv_cashier_amount))
        driver.click("提交订单")
        driver.settle()
        // The newest order record is the one just submitted; its number must appear in the toast.
        val order = Backend.store.records("order").last()
        assertEquals("订单已提交：" + order["orderNo"].asString, ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("8.50", "unfinished", "张三", "2"), listOf("totalAmount", "orderStatus", "clientName", "warehouseId").map { order[it].asString })
        // After submitting, the cart shows a zero total and no client (散客).
        assertEquals("合计：¥0.00" to "散客", text(R.id.tv_goods_amount) to text(R.id.tv_cart_client))

        // the next tap on the cart tab, even after another tab, starts again (and reloads the cart)
        driver.click("单据")
        driver.settle()
        driver.click("开单")
        driver.settle()
        // A line added to the server while the cart tab is away shows up only after the next tap
        // on 开单 reloads the cart; its price "3" is shown as ¥3.00.
        cart().getAsJsonArray("list").add(com.google.gson.JsonParser.parseString("{\"goodsId\":3,\"goodsName\":\"可乐\",\"quantity\":\"1\",\"price\":\"3\"}"))
        driver.click("开单")
        driver.settle()
        assertEquals("1 x ¥3.00" to "散客", text(R.id.tv_goods_quantity) to text(R.id.tv_cart_client))
        // That reload also clears the fragment's needRefresh flag.
        assertTrue(!(driver.top as HomeActivity).supportFragmentManager.fragments.filterIsInstance<CartListFragment>().single().needRefresh)
    }

    @Test
    fun goodsEditedSinceTheyWereAddedAreShownAtCheckoutAndTheCartTakesTheirNewPrice() {
        // Goods 1 now costs 2.50 at version 1, so checkout first warns that it has changed. After
        // confirming, the total is 2 × 2.50 + 4.50 = 9.50.
        Backend.store.records("goods").first { it["goodsId"].asLong == 1L }.apply { addProperty("price", "2.50"); addProperty("ver", 1) }
        openCart()
        driver.click("结算")
        driver.settle()
        driver.click("去结算")
        driver.settle()
        assertTrue(driver.windows().flatMap { driver.shown(it) }.any { driver.label(it) == "矿泉水 550ml有变化，请确认后再结算" })
        driver.click("确定")
        driver.settle()
        assertEquals("合计：¥9.50", text(R.id.tv_goods_amount))
    }

    @Test
    fun theCartsRemarkGoesWithItIntoADraftWhoseRemarkChangesAndWhichIsSubmittedAsAnOrder() {
        openCart()
        // The remark typed in the dialog is shown on the cart with the 备注： prefix.
        driver.click("添加备注")
        driver.settle()
        driver.type("#dialog_input", "下午送")
        driver.click("确定")
        driver.settle()
        assertEquals("备注：下午送", text(R.id.tv_cart_remark))
        // Marks the cart as editing order 2 so the test can check that 挂单 clears that state.
        AppConfig.editOrder(2, OrderType.sales.key)   // a cart kept as a draft edits no order any more
        driver.click("挂单")
        driver.settle()
        // Keeping the cart as a draft empties it and ends the edit state.
        assertEquals("共0种商品" to false, text(R.id.tv_goods_kind) to AppConfig.isCartEditing())

        driver.click("草稿")
        driver.settle()
        assertEquals("散客" to "备注：下午送", text(R.id.tv_draft_client) to text(R.id.tv_draft_remark))
        // Tapping the draft's remark text opens the same input dialog, and the new remark replaces
        // the old one.
        driver.click("下午送")
        driver.settle()
        driver.type("#dialog_input", "明早送")
        driver.click("确定")
        driver.settle()
        assertEquals("备注：明早送", text(R.id.tv_draft_remark))
        driver.click("提交订单")
        driver.settle()
        val order = Backend.store.records("order").last()
        // Submitting the draft creates an order that carries the latest remark and the 8.50 total,
        // and the draft list is then empty.
        assertEquals("明早送" to "8.50", order["remark"].asString to order["totalAmount"].asString)
        assertTrue(driver.top!!.findViewById<TextView>(R.id.tv_draft_empty).isShown)
    }

    @Test
    fun aLineOpensTheAddCartScreenWithItsUnitsWhichAddsAtTheDiscountedPriceAndAsksBeforeLeavingUnadded() {
        // The private initARouter is called by reflection so that tapping a line can route to the
        // add-to-cart screen.
        SdkHelper::class.java.getDeclaredMethod("initARouter").apply { isAccessible = true }.invoke(SdkHelper)
        openCart()
        driver.click("矿泉水 550ml")
        driver.settle()
        // The screen opens on the line's unit, the quantity already in the cart and the unit
        // price.
        assertEquals("瓶", driver.top!!.findViewById<Spinner>(R.id.sp_unit).selectedItem)
        assertEquals("购物车中已有2", text(R.id.tv_goods_in_cart))
        assertEquals("2.00", text(R.id.et_price))
        // 3 at 2.00 with a discount of 50 gives 3 × 2.00 × 50 / 100 = 3.00.
        driver.type("#et_quantity", "3")
        driver.type("#et_discount", "50")
        assertEquals("已选1项，共1种" to "¥3.00", text(R.id.tv_goods_kind) to text(R.id.tv_goods_amount))
        // A negative discount is refused and the field keeps 50.
        driver.type("#et_discount", "-5")
        assertEquals("50", text(R.id.et_discount))

        val screen = driver.top!!
        // Leaving with unadded input asks first. Confirming adds the 3 to the existing 2, making
        // 5, at 2.00 × 50% = 1.00, and closes the screen.
        driver.back()
        driver.settle()
        driver.click("确定")
        driver.settle()
        assertEquals(listOf("矿泉水 550ml" to "5", "方便面" to "1"), lines())
        assertEquals("1.00", cart().getAsJsonArray("list")[0].asJsonObject["price"].asString)
        assertTrue(screen.isFinishing)
    }
}
