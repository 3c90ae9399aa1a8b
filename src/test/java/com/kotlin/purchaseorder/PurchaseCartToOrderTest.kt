/*
 * Runs the whole app from its launcher into the home in purchase mode and works the purchase cart
 * through AppDriver's taps by text or id. The setup empties both preference stores, marks the
 * version and the introduction as seen, and brings up ARouter and the backend. It then adds three
 * warehouses and signs in before launching. The tests check out and submit the cart, change and
 * remove its lines, and keep the cart as a draft and load it back. The teardown resets the static
 * mode, warehouse flag and stock list.
 */
package com.kotlin.purchaseorder

import android.widget.TextView
import backend.await
import backend.signIn
import backend.startBackend
import backend.stopBackend
import com.kotlin.base.common.AppCache
import com.kotlin.base.common.AppConfig
import com.kotlin.base.common.BaseConstant
import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.base.data.protocol.order.OrderType
import com.kotlin.base.utils.AppPrefs
import com.kotlin.base.utils.VersionCodes
import com.kotlin.purchaseorder.data.respository.PurchaseOrderRepository
import com.kotlin.purchaseorder.repository.PurchaseCartRepository
import com.kotlin.purchaseorder.ui.cart.draft.DraftListActivity
import com.zenvidex.xstore.common.SdkHelper
import com.zenvidex.xstore.ui.home.activity.HomeActivity
import datasource.OrderSource
import host.AppDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * The home in purchase mode with the demo owner's purchase cart (seed.json: 24 x 1.20, 12 x 3.00), the seed's
 * suppliers 华南食品厂 and 北方饮料公司, and warehouses of the test's own.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseCartToOrderTest {

    private val driver = AppDriver()

    @Before
    fun purchaseHome() {
        AppPrefs.clear2()
        AppPrefs.clear2(false)
        // With the right version stored and the introduction marked as seen, the launch is
        // expected to land on HomeActivity, as the last step of the setup asserts.
        AppPrefs.saveInt("phone_right_version", VersionCodes.RIGHT_VERSION, false)
        AppPrefs.saveBoolean("has_introduction", true)
        // The stored module type makes the home open in purchase mode.
        AppPrefs.saveInt("module_type", OrderType.purchase.key)
        // the routes, as the start brings ARouter up (its context: this test's application)
        SdkHelper::class.java.getDeclaredMethod("initARouter").apply { isAccessible = true }.invoke(SdkHelper)
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", driver.app)
        // The backend starts before warehouses() and signIn, since both write to its store.
        startBackend()
        warehouses()
        signIn("13800000001")
        driver.launch()
        assertTrue(driver.top is HomeActivity)
    }

    @After
    fun leave() {
        driver.finishAll()
        stopBackend()
        AppPrefs.clear2()
        AppPrefs.clear2(false)
        // These statics are put back to sales mode, a single warehouse and no stock list, so later
        // tests start from the defaults.
        BaseConstant.orderType = OrderType.sales.key
        AppConfig.multiStockFlag = false
        AppCache.setStockList(emptyList())
    }

    private fun shown(id: Int) = driver.top!!.findViewById<TextView>(id).text.toString()

    /**
     * Every tap is followed by settle, so the next step sees the screen the tap led to.
     */
    private fun step(what: String) {
        driver.click(what)
        driver.settle()
    }

    private fun chooseSupplier(name: String) {
        step("#itemSupplier")
        step(name)
    }

    @Test
    fun aCartWithSupplierWarehouseRemarkAndPriceIsCheckedOutAndSubmitted() {
        // 64.80 is the seeded 24 × 1.20 = 28.80 plus 12 × 3.00 = 36.00.
        assertEquals("合计：64.80", shown(R.id.tvTotal))
        // Checking out with no supplier chosen is refused with a toast.
        step("结算")
        assertEquals("请选择供应商", ShadowToast.getTextOfLatestToast())

        chooseSupplier("华南食品厂")
        step("#itemStock")
        step("备用仓")
        // 备用仓 is the second warehouse warehouses() adds, with id 11 + 1 = 12, and it is kept for
        // cart 1.
        assertEquals("12", runBlocking { PurchaseCartRepository.getWarehouse("1").await() })
        // Switching to another supplier and back leaves the chosen warehouse in place.
        chooseSupplier("北方饮料公司")
        chooseSupplier("华南食品厂")
        assertEquals("备用仓", driver.top!!.findViewById<com.kotlin.base.widgets.itemview.CommonTextItemView>(R.id.itemStock).rightValueText)

        step("#itemRemark")
        driver.type("#dialog_input", "周一到货")
        step("确定")
        step("#itemPriceType")
        step("批发价")
        step("确定")
        assertEquals("周一到货", driver.top!!.findViewById<com.kotlin.base.widgets.itemview.CommonTextItemView>(R.id.itemRemark).rightValueText)
        assertEquals("批发价", driver.top!!.findViewById<com.kotlin.base.widgets.itemview.CommonTextItemView>(R.id.itemPriceType).rightValueText)

        step("结算")
        step("确定")
        assertEquals("供应商：华南食品厂", shown(R.id.tvCashierSupplier))
        step("提交采购单")
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("采购单已提交：CG"))
        // Submitting empties the cart.
        assertEquals("合计：0.00", shown(R.id.tvTotal))
        val orders = OrderSource().apply { repository = PurchaseOrderRepository() }
        // The first listed order is the one just submitted, as its supplier and total show.
        val order = await(orders.fetchOrderList("web/order-srv/v1/PurchaseOrder/List", OrderListReq())).list.first()
        assertEquals("华南食品厂" to "64.80", order.clientName to order.totalAmount)
        assertEquals("待入库", await(orders.fetchOrder(order.orderId!!)).orderStatus)
    }

    @Test
    fun goodsAddedFromTheGoodsTabGoToThePurchaseCartWhoseLinesAreChangedOrRemoved() {
        step("商品")
        step("加入购物车")
        // One more bottle makes 25 in the cart, and the goods tab shows that count.
        assertTrue(driver.tree(driver.windows().last()).any { it.isShown && driver.label(it) == "已加 25" })
        step("采购")
        // 66.00 is 25 × 1.20 = 30.00 plus the 36.00 line.
        assertEquals("合计：66.00", shown(R.id.tvTotal))
        step("矿泉水 550ml")
        assertEquals("购物车中已有25" to "1.20", shown(R.id.tv_goods_in_cart) to shown(R.id.et_price))
        step("#sp_unit")
        step("箱")
        // One box is priced at 28.80, that is 24 × 1.20.
        assertEquals("28.80", shown(R.id.et_price))
        driver.type("#et_quantity", "1")
        step("加入购物车")
        // Pressing the 方便面 line and confirming removes it, so 66.00 plus 28.80 for the box, less
        // the 36.00 line, comes to 58.80.
        driver.press("方便面")
        driver.settle()
        step("确定")
        assertEquals("合计：58.80", shown(R.id.tvTotal))
    }

    @Test
    fun aCartKeptAsDraftIsLoadedBackFromTheDraftList() {
        chooseSupplier("北方饮料公司")
        // Keeping the cart as a draft empties it.
        step("挂单")
        assertEquals("合计：0.00", shown(R.id.tvTotal))
        step("草稿")
        assertTrue(driver.top is DraftListActivity)
        // The draft is listed under its supplier, and tapping it loads the lines and the supplier
        // back into the home's cart.
        step("北方饮料公司")
        assertTrue(driver.top is HomeActivity)
        assertEquals("合计：64.80", shown(R.id.tvTotal))
        assertEquals("北方饮料公司", driver.top!!.findViewById<com.kotlin.base.widgets.itemview.CommonTextItemView>(R.id.itemSupplier).rightValueText)
    }
}
