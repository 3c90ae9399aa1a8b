package com.kotlin.purchaseorder

import backend.Backend
import backend.signIn
import backend.startBackend
import backend.stopBackend
import com.kotlin.base.common.AppCache
import com.kotlin.base.common.AppConfig
import com.kotlin.base.common.BaseConstant
import com.kotlin.base.data.bus.HomeMenuEvent
import com.kotlin.base.data.protocol.order.OrderType
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.utils.AppPrefs
import com.kotlin.base.utils.VersionCodes
import com.kotlin.base.widgets.itemview.CommonTextItemView
import com.google.gson.JsonObject
import com.kotlin.purchaseorder.ui.cart.home.CartListFragment
import com.kotlin.purchaseorder.ui.order.home.OrderHomeFragment
import com.zenvidex.xstore.ui.home.activity.HomeActivity
import host.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home with a stored login of the demo owner, started as the launcher starts it. */
@RunWith(RobolectricTestRunner::class)
class PurchaseHomeTest {

    private val driver = AppDriver()

    @Before
    fun signedIn() {
        AppPrefs.clear2()
        AppPrefs.clear2(false)
        AppPrefs.saveInt("phone_right_version", VersionCodes.RIGHT_VERSION, false)
        AppPrefs.saveBoolean("has_introduction", true)
        startBackend()
        warehouses()
        signIn("13800000001")
    }

    @After
    fun leave() {
        driver.finishAll()
        stopBackend()
        AppPrefs.clear2()
        AppPrefs.clear2(false)
        BaseConstant.orderType = OrderType.sales.key
        AppConfig.multiStockFlag = false
        AppCache.setStockList(emptyList())
    }

    private fun shown() = (driver.top as HomeActivity).supportFragmentManager.findFragmentById(R.id.mHomeContainer)

    @Test
    fun theMenuSwitchesToPurchaseWhoseTabsShowThePurchaseScreensAndTheModuleIsKept() {
        driver.launch()
        assertTrue(driver.top is HomeActivity)
        Bus.send(HomeMenuEvent())
        driver.settle()
        driver.click("切换到采购")
        driver.settle()
        assertEquals(OrderType.purchase.key, BaseConstant.orderType)
        assertTrue(shown() is CartListFragment)
        // the suppliers' 开单 takes the supplier to the purchase cart
        driver.click("#mTabClient")
        driver.settle()
        assertTrue(shown() is com.kotlin.suppliercenter.ui.client.home.ClientFragment)
        driver.click("开单")
        driver.settle()
        assertEquals("华南食品厂", (shown() as CartListFragment).requireView().findViewById<CommonTextItemView>(R.id.itemSupplier).rightValueText)
        driver.click("#mTabOrder")
        driver.settle()
        assertEquals(2, (shown() as OrderHomeFragment).childFragmentManager.fragments.size)

        driver.finishAll()
        BaseConstant.orderType = OrderType.sales.key
        driver.launch()
        assertEquals(OrderType.purchase.key, BaseConstant.orderType)
        assertTrue(shown() is CartListFragment)
        // the suppliers' header opens the menu, which switches back
        driver.click("#mTabClient")
        driver.settle()
        driver.click("ImageView[1]")
        driver.settle()
        driver.click("切换到销售")
        driver.settle()
        assertEquals(OrderType.sales.key, AppPrefs.getInt2("module_type"))
        assertTrue(shown() is com.kotlin.clientcenter.ui.client.home.ClientFragment)
    }

    @Test
    fun theLoadingStepKeepsTheStoresWarehouses() {
        AppCache.setStockList(emptyList())
        driver.launch()
        assertEquals(listOf("采购仓", "备用仓", "停用仓"), AppCache.getStockList()?.map { it.name }?.takeLast(3))
        assertTrue(AppConfig.multiStockFlag)
    }
}

/** Two warehouses in use and a stopped one in the demo store, after those the seed may hold. */
fun warehouses() = listOf("采购仓" to 1, "备用仓" to 1, "停用仓" to 2).forEachIndexed { i, (name, status) ->
    Backend.store.records("warehouse").add(JsonObject().apply {
        addProperty("companyId", 1); addProperty("warehouseId", 11 + i); addProperty("name", name)
        addProperty("status", status); addProperty("isDefault", 0)
    })
}
