/*
 * Drives the purchase order detail screen under Robolectric against the in-process backend, with
 * the demo owner signed in. Each test saves an order from cart 1 through OrderSource and opens
 * OrderDetailActivity on its id. It then taps buttons and waits with until, which idles the main
 * looper because the backend's answers are delivered there. The first test takes one order from
 * awaiting stock-in through stock-in, finish, print, share, documents and return, then copies it
 * back into the cart. The others cover editing with several warehouses and accepting a cloud
 * order, and static flags the tests set are reset after each.
 */
package com.kotlin.purchaseorder

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.Backend
import backend.SignedIn
import backend.await
import com.kotlin.base.common.AppConfig
import com.kotlin.base.common.AppCache
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.utils.AppPrefs
import com.kotlin.base.utils.print.BaseFragmentFactory
import com.kotlin.base.utils.print.PrintDeviceStore
import com.kotlin.purchaseorder.data.protocol.order.OrderSaveBeanReq
import com.kotlin.purchaseorder.data.respository.CartRepository
import com.kotlin.purchaseorder.data.respository.PurchaseOrderRepository
import com.kotlin.purchaseorder.ui.order.cashier.CartCashierActivity
import com.kotlin.purchaseorder.ui.order.detail.OrderChukuStockDialog
import com.kotlin.purchaseorder.ui.order.detail.OrderDetailActivity
import com.kotlin.purchaseorder.ui.order.detail.OrderOperateDialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import datasource.CartSource
import datasource.OrderSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import android.widget.ListView
import android.widget.ImageView
import android.graphics.drawable.BitmapDrawable
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The demo owner's purchase cart (seed.json) holds 24 x 1.20 and 12 x 3.00. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailActivityTest {

    /**
     * Rule that gives each test the signed-in demo owner, whose seeded cart the orders are made
     * from.
     */
    @get:Rule
    val owner = SignedIn()

    /**
     * Sources with their repositories set directly, used to make orders and read the cart outside
     * the screens.
     */
    private val carts = CartSource().apply { repository = CartRepository() }
    private val orders = OrderSource().apply { repository = PurchaseOrderRepository() }

    /**
     * multiStockFlag and the print output are static, so leaving them set would carry one test's
     * warehouse mode or captured print stream into the next.
     */
    @After
    fun oneWarehouse() {
        AppConfig.multiStockFlag = false
        BaseFragmentFactory.output = null
    }

    /**
     * ORDERTYPE defaults to 1, and the cloud order test passes getOnlineOrderType() instead;
     * setup() brings the activity to resumed before it is returned.
     */
    private fun open(orderId: Long, orderType: Int = 1) = Robolectric.buildActivity(OrderDetailActivity::class.java,
        Intent().putExtra("ORDERID", orderId).putExtra("ORDERTYPE", orderType)).setup().get()

    /** Runs the main looper until the condition holds (15 s at most): the answers come back on it. */
    private fun until(what: String, condition: () -> Boolean) {
        // After the 15000 ms deadline, check throws IllegalStateException with "no <what>", naming
        // the wait that failed.
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "no $what" }
            // The short sleep gives background work time to post its answer, and idling then
            // delivers whatever was posted.
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
    }

    /**
     * Every field here is compared as its full text, label included.
     */
    private fun OrderDetailActivity.shown(id: Int) = findViewById<TextView>(id).text.toString()

    private fun OrderDetailActivity.click(id: Int) = findViewById<TextView>(id).performClick()

    /** Opens the order's more operations and taps one; answers those listed. */
    private fun OrderDetailActivity.operate(name: String): List<String> {
        // The click only posts the dialog's showing, so the looper is idled before the dialog is
        // looked up by its tag.
        click(R.id.btnMore)
        ShadowLooper.idleMainLooper()
        val dialog = supportFragmentManager.findFragmentByTag("OrderOperateDialogFragment") as OrderOperateDialogFragment
        // Nothing lays the grid out under the test, so it is measured and laid out by hand;
        // without this no view holder exists and the lookup below returns null.
        val grid = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerview).apply { measure(0, 0); layout(0, 0, 1080, 600) }
        // The names are read before the tap, so the list returned is the menu as it was offered; a
        // name missing from it gives index -1 and a null holder, which fails the !!.
        val names = dialog.items.map { it.name }
        grid.findViewHolderForAdapterPosition(names.indexOf(name))!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        return names
    }

    /**
     * Saves cart 1 as a new order and returns its id; such an order totals 24 × 1.20 = 28.80 plus
     * 12 × 3.00 = 36.00, that is 64.80.
     */
    private fun submitted() = await(orders.saveOrder(OrderSaveBeanReq("1"))).orderId!!

    @Test
    fun anOrderIsShownTakenIntoStockFinishedReturnedAndCopiedIntoTheCart() {
        val detail = open(submitted())
        // The detail loads asynchronously, so the amount is awaited before the status is checked.
        until("detail") { detail.shown(R.id.tvAmount) == "金额：64.80" }
        assertEquals("状态：待入库", detail.shown(R.id.tvOrderStatus))

        detail.click(R.id.btnDoStock)
        until("stock in") { detail.shown(R.id.tvOrderStatus) == "状态：已入库" }
        // After stock-in the menu offers exactly these five operations, in this order.
        assertEquals(listOf("完成", "退货", "电子单据", "分享", "打印"), detail.operate("完成"))
        until("finish") { detail.shown(R.id.tvOrderStatus) == "状态：已完成" }
        // printed as the sales detail prints: Bluetooth permission, the bound printer, the print service
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT",
            "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        AppPrefs.saveString(PrintDeviceStore.KEY_DEVICE_ADDRESS, "00:11:22:33:44:55", false)
        // Print output goes to a byte stream so the print path has somewhere to write;
        // oneWarehouse clears it again.
        BaseFragmentFactory.output = java.io.ByteArrayOutputStream()
        detail.operate("打印")
        // Printing first shows a CommonDialog with the text to print, and confirming it starts the
        // print service, whose intent carries the title and a content ending in the total.
        until("print") { ShadowDialog.getLatestDialog() is com.kotlin.base.widgets.CommonDialog }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_content).text.startsWith("采购单\n订单号：CG"))
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_confirm).performClick()
        until("print service") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null }
        val print = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals("order_detail_print" to "采购单", print.action to print.getStringExtra("title"))
        assertTrue(print.getStringExtra("content")!!.endsWith("合计：64.80"))
        // Sharing shows a popup holding a QR code bitmap, which is dismissed before the next
        // operation.
        detail.operate("分享")
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing && popup.contentView.findViewById<ImageView>(R.id.image_qrcode).drawable is BitmapDrawable)
        popup.dismiss()
        detail.operate("电子单据")
        until("documents") { shadowOf(detail).peekNextStartedActivity() != null }
        val documents = shadowOf(detail).nextStartedActivity
        // The documents screen belongs to the order centre module and is checked by class name;
        // its single image is a base64 PNG data URL.
        assertEquals("com.kotlin.ordercenter.ui.order.detail.ElectronicDocumentsActivity", documents.component!!.className)
        assertTrue(documents.getStringArrayListExtra("imageUrls")!!.single().startsWith("data:image/png;base64,"))
        detail.operate("退货")
        until("return") { detail.shown(R.id.tvOrderStatus) == "状态：已退货" }
        // Stock-in wrote one inventory record per line and the return wrote the matching negative
        // amounts, so the store ends with these four records in this order.
        assertEquals(listOf("采购入库 +24", "采购入库 +12", "采购退货 -24", "采购退货 -12"), Backend.store.records("inventoryRecord").map { "${it["typeName"].asString} ${it["amount"].asString}" })
        detail.click(R.id.btnEdit)
        // A returned order refuses editing with a toast instead of opening the cart.
        until("refusal") { ShadowToast.getTextOfLatestToast() == "采购单已退货，不能编辑" }

        // Copying puts the order's quantities back into the cart and closes the screen.
        detail.click(R.id.btnCopy)
        until("copy") { detail.isFinishing }
        assertEquals(listOf("24", "12"), await(carts.fetchCartList(emptyMap())).list.map { it.quantity })
    }

    @Test
    fun withWarehousesEditAsksForOneAndLoadsTheOrderIntoTheCart() {
        val orderId = submitted()
        // Set after the order is saved and before the screen opens, so only the screen works with
        // several warehouses.
        AppConfig.multiStockFlag = true
        // Of the three warehouses one has status 2, and the dialog lists only the other two;
        // position 1 is therefore 二号仓 with id 3, the value getWarehouseId returns below.
        AppCache.setStockList(listOf(StockBean(1, "主仓"), StockBean(2, "停用仓", status = 2), StockBean(3, "二号仓")))
        val detail = open(orderId)
        detail.click(R.id.btnEdit)
        ShadowLooper.idleMainLooper()
        val dialog = detail.supportFragmentManager.findFragmentByTag("OrderChukuStockDialog") as OrderChukuStockDialog
        val stocks = dialog.requireView().findViewById<ListView>(R.id.stockList)
        assertEquals(2, stocks.count)
        stocks.performItemClick(null, 1, 1)
        until("edit") { detail.isFinishing }
        assertEquals(3, detail.getWarehouseId())
        assertTrue(await(carts.fetchCartList(emptyMap())).list.isNotEmpty())
        // Editing leaves the app marked as editing an order until the cart's submit clears the
        // mark.
        assertTrue(AppConfig.isEditingOrder())

        // the cart's submit updates the edited order in place
        val cashier = Robolectric.buildActivity(CartCashierActivity::class.java, Intent().putExtra("cartId", "1")).setup().get()
        cashier.findViewById<View>(R.id.btnSubmitOrder).performClick()
        until("update") { cashier.isFinishing }
        assertEquals("采购单已更新", ShadowToast.getTextOfLatestToast())
        // The last purchase order record still carries the edited order's id, so the submit
        // updated that order instead of adding another.
        assertEquals(orderId, Backend.store.records("purchaseOrder").last()["orderId"].asLong)
        assertFalse(AppConfig.isEditingOrder())
    }

    @Test
    fun aCloudOrderAwaitingAcceptanceIsAcceptedThenTakenIntoStock() {
        // Order 1 is one of the seed's cloud orders, opened with the online order type.
        val detail = open(1, OrderDetailActivity.getOnlineOrderType())
        until("detail") { detail.shown(R.id.tvOrderStatus) == "状态：待接单" }
        detail.click(R.id.btnReceive)
        until("accepted") { detail.shown(R.id.tvOrderStatus) == "状态：待入库" }
        // Accepting hides the accept button and sets RESULT_OK for whoever opened the screen.
        assertFalse(detail.findViewById<View>(R.id.btnReceive).isShown)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(detail).resultCode)
        detail.click(R.id.btnDoStock)
        until("stock in") { detail.shown(R.id.tvOrderStatus) == "状态：已入库" }
    }
}
