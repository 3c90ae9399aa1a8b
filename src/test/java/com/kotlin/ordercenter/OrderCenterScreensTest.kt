package com.kotlin.ordercenter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import backend.SignedIn
import com.google.gson.JsonObject
import com.kotlin.base.data.bus.switchtag.ChooseStock
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.data.bus.switchtag.ChoosePriceType
import com.kotlin.ordercenter.data.protocol.cart.CartOrderClientInfo
import com.kotlin.ordercenter.data.protocol.cart.CartPriceType
import com.kotlin.ordercenter.ui.cart.addcart.AddCartFragment
import com.kotlin.ordercenter.ui.cart.home.ChoosePrireTypeAct
import com.kotlin.ordercenter.ui.order.cashier.ChooseStockActivity
import com.kotlin.ordercenter.data.protocol.order.OrderSaveBeanReq
import com.kotlin.ordercenter.data.respository.OrderDataSource
import com.kotlin.ordercenter.ui.order.detail.OrderDetailActivity
import com.kotlin.ordercenter.ui.order.home.OrderHomeFragment
import app.order.service.OrderServiceImpl
import backend.await
import host.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The demo owner's cart (seed.json) holds 2 x 2.00 and 1 x 4.50. */
@RunWith(RobolectricTestRunner::class)
class OrderCenterScreensTest {

    @get:Rule
    val owner = SignedIn()

    private val driver = AppDriver()

    private fun text(id: Int) = driver.top!!.findViewById<TextView>(id).text.toString()

    private fun warehouse(id: Int, name: String, status: Int, isDefault: Int) = Backend.store.records("warehouse").add(JsonObject().apply {
        addProperty("companyId", 1); addProperty("warehouseId", id); addProperty("name", name)
        addProperty("status", status); addProperty("isDefault", isDefault)
    })

    /** Shows the fragment as the home screen shows its tabs. */
    private fun host(fragment: Fragment) {
        driver.open(Intent(driver.app, FragmentActivity::class.java))
        (driver.top as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        driver.settle()
    }

    @Test
    fun choosingAWarehouseSendsItWithTheCallersTypeAndCloses() {
        warehouse(1, "总仓", 1, 1)
        warehouse(2, "旧仓", 2, 0)
        warehouse(3, "门店仓", 1, 0)
        val chosen = Bus.observe<ChooseStock>().test()
        driver.open(Intent(driver.app, ChooseStockActivity::class.java).putExtra("type", 1))
        driver.settle()
        val screen = driver.top as ChooseStockActivity
        assertEquals(ShadowToast.getTextOfLatestToast(), listOf("总仓", "门店仓"), screen.adapter.data.map { it.name })

        driver.click("门店仓")
        assertEquals(listOf(3 to 1), chosen.values().map { it.stock.warehouseId to it.type })
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theCartTabTotalsTheCartAndItsCashierSubmitsItAsAnOrder() {
        host(AddCartFragment())
        assertEquals("共2种商品" to "合计：¥8.50", text(R.id.tv_goods_kind) to text(R.id.tv_goods_amount))

        driver.click("结算")
        driver.settle()
        assertEquals("应收：¥8.50", text(R.id.tv_cashier_amount))
        driver.click("提交订单")
        driver.settle()
        val order = Backend.store.records("order").single()
        assertEquals("订单已提交：" + order["orderNo"].asString, ShadowToast.getTextOfLatestToast())
        assertEquals("8.50", order["totalAmount"].asString)
        assertEquals(View.VISIBLE, driver.top!!.findViewById<View>(R.id.tv_cart_empty).visibility)
        assertEquals("合计：¥0.00", text(R.id.tv_goods_amount))
    }

    @Test
    fun anOrderOpenedFromTheOrderTabIsStockedOutMovedFinishedAndCopiedToTheCart() {
        warehouse(3, "门店仓", 1, 0)
        val saved = await(OrderServiceImpl().apply { repository = OrderDataSource() }.saveOrder(OrderSaveBeanReq()))
        val order = Backend.store.records("order").single()
        host(OrderHomeFragment())
        driver.click(saved.orderNo!!)
        driver.settle()
        assertEquals(saved.orderId, (driver.top as OrderDetailActivity).orderId())
        assertEquals("订单号：" + saved.orderNo, text(R.id.tv_order_no))

        driver.click("出库")
        driver.settle()
        driver.click("切换仓库")
        driver.settle()
        driver.click("门店仓")
        driver.settle()
        driver.click("更多")
        driver.settle()
        driver.click("完成订单")
        driver.settle()
        assertEquals(listOf("out", "3", "finished"), listOf("stockStatus", "warehouseId", "orderStatus").map { order[it].asString })

        val detail = driver.top!!
        driver.click("复制")
        driver.settle()
        assertEquals("订单商品已复制到购物车", ShadowToast.getTextOfLatestToast())
        assertTrue(detail.isFinishing)
        assertEquals(order["list"], Backend.store.records("cart").single()["list"])
    }

    @Test
    fun switchingThePriceTypeAsksFirstThenSendsTheChoice() {
        val chosen = Bus.observe<ChoosePriceType>().test()
        val info = CartOrderClientInfo(mutableListOf(CartPriceType(1, "零售价"), CartPriceType(2, "批发价")), "1")
        driver.open(Intent(driver.app, ChoosePrireTypeAct::class.java).putExtra("orderClientInfo", info))
        val screen = driver.top!!
        driver.click("批发价")
        driver.settle()
        assertEquals(0, chosen.values().size)
        driver.click("确定")
        assertEquals(listOf("2" to "批发价"), chosen.values().map { it.id to it.name })
        assertTrue(screen.isFinishing)
    }
}
