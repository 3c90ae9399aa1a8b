/*
 * Exercises the setting centre's screens with the demo owner signed in and AppDriver tapping by
 * text or id. On CreatOrEditStockActivity it covers creating, editing and deleting a warehouse,
 * its input checks and a refused delete. From SettingHomeActivity it covers the warehouse list,
 * the store's phone number setting, a print template and the bound Bluetooth printer. Results are
 * read back from the backend's store records and from the labels in the topmost window.
 * openSettings brings ARouter up before opening the home, and Bluetooth permission is granted
 * before the print screens open.
 */
package com.kotlin.settingcenter

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.widget.TextView
import backend.Backend
import backend.SignedIn
import com.kotlin.base.data.bus.StockRefreshEvent
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.utils.print.PrintDeviceStore
import com.kotlin.base.widgets.itemview.CommonMultTextSingleSelectItemView
import com.kotlin.business.data.business.CompanyInfoBean
import com.kotlin.business.utils.CompanyManager
import com.kotlin.settingcenter.ui.SettingHomeActivity
import com.kotlin.settingcenter.ui.setting.system.CreatOrEditStockActivity
import com.zenvidex.xstore.common.SdkHelper
import host.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The setting centre's screens, started as their callers would, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingCenterTest {

    @get:Rule
    val owner = SignedIn()

    private val driver = AppDriver()

    /**
     * Closes every activity the test opened, so none carries over to the next test.
     */
    @After
    fun leave() = driver.finishAll()

    /**
     * Each warehouse record as its name and status, where status 1 is in use and 2 is stopped.
     */
    private fun warehouses() = Backend.store.records("warehouse").map { it["name"].asString to it["status"].asInt }

    /**
     * Without a StockBean the screen opens for a new warehouse; with one it edits that warehouse,
     * which is passed as a Serializable extra.
     */
    private fun open(stock: StockBean? = null) {
        driver.open(Intent(driver.app, CreatOrEditStockActivity::class.java).apply { stock?.let { putExtra("stockBean", it as java.io.Serializable) } })
        driver.settle()
    }

    @Test
    fun aWarehouseIsCreatedEditedAndDeleted() {
        // Subscribed before any save so that every refresh event the screen sends is counted; one
        // each is expected for create, update and delete.
        val refreshes = ArrayList<StockRefreshEvent>()
        val refreshed = Bus.observe<StockRefreshEvent>().subscribe { refreshes.add(it) }
        Backend.store.records("warehouse").clear()  // the seed's warehouses aside
        open()
        // A new warehouse offers no delete action.
        assertFalse(driver.top!!.findViewById<TextView>(R.id.tv_delete).isShown)
        // The spaces around the name are trimmed, as the stored name shows.
        driver.type("#edt_name", " 二号仓 ")
        driver.type("#edt_remark", "冷库")
        // The counter shows the remark's two characters out of at most 200.
        assertEquals("2/200", driver.top!!.findViewById<TextView>(R.id.tv_limit).text.toString())
        driver.click("#tv_save")
        driver.settle()
        assertEquals("仓库创建成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("二号仓" to 1), warehouses())
        // Saving closes the screen and leaves no activity.
        assertTrue(driver.stack.isEmpty())

        val id = Backend.store.records("warehouse").single()["warehouseId"].asInt
        open(StockBean(id, "二号仓", "冷库", 1))
        assertEquals("二号仓", driver.top!!.findViewById<TextView>(R.id.edt_name).text.toString())
        // Turning the stop switch on saves the warehouse with status 2.
        driver.top!!.findViewById<CommonMultTextSingleSelectItemView>(R.id.tingyong_switch).setCurrentSelect(true)
        driver.click("#tv_save")
        driver.settle()
        assertEquals("仓库更新成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("二号仓" to 2), warehouses())

        open(StockBean(id, "二号仓", "冷库", 2))
        driver.click("#tv_delete")
        driver.settle()
        driver.click("#dialog_confirm")
        driver.settle()
        assertEquals("仓库删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Pair<String, Int>>(), warehouses())
        assertEquals(3, refreshes.size)
        refreshed.dispose()
    }

    @Test
    fun aNamelessWarehouseCannotBeSavedAndAFailedDeleteShowsTheServersMessage() {
        open()
        // Save stays disabled while the name is empty, including after a name is typed and cleared
        // again.
        assertFalse(driver.top!!.findViewById<TextView>(R.id.tv_save).isEnabled)
        driver.type("#edt_name", "仓")
        driver.type("#edt_name", "")
        assertFalse(driver.top!!.findViewById<TextView>(R.id.tv_save).isEnabled)
        // Spaces alone enable the button, but saving them is refused with a toast.
        driver.type("#edt_name", "   ")
        driver.click("#tv_save")
        driver.settle()
        assertEquals("请输入仓库名称", ShadowToast.getTextOfLatestToast())
        driver.top!!.finish()
        driver.settle()

        // Warehouse 99 is not in the store, so the delete is refused; the server's message appears
        // in the topmost window and the screen stays open.
        open(StockBean(99, "旧仓库"))
        driver.click("#tv_delete")
        driver.settle()
        driver.click("#dialog_confirm")
        driver.settle()
        val shown = driver.tree(driver.windows().last()).mapNotNull { driver.label(it) }
        assertTrue(shown.toString(), "仓库不存在" in shown)
        assertFalse(driver.top!!.isFinishing)
    }

    /**
     * Labels of the visible views in the topmost window, including any dialog shown over the
     * activity.
     */
    private fun shown() = driver.tree(driver.windows().last()).filter { it.isShown }.mapNotNull { driver.label(it) }

    /** The settings home as the home's menu opens it, with ARouter up as the start brings it. */
    private fun openSettings() {
        // initARouter is private, so it is called by reflection.
        SdkHelper::class.java.getDeclaredMethod("initARouter").apply { isAccessible = true }.invoke(SdkHelper)
        driver.open(Intent(driver.app, SettingHomeActivity::class.java))
        driver.settle()
    }

    /** The print settings list the paired Bluetooth devices once the app may see them. */
    private fun grantBluetooth() = shadowOf(driver.app).grantPermissions("android.permission.BLUETOOTH_CONNECT",
        "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE")

    /**
     * Clicks each text or id in turn and settles after each, so the next one is looked up on the
     * screen the last one led to.
     */
    private fun step(vararg texts: String) = texts.forEach { driver.click(it); driver.settle() }

    @Test
    fun theSettingsHomeLeadsToTheWarehousesWhichAreAddedAndEdited() {
        openSettings()
        step("系统设置", "仓库设置", "新增仓库")
        driver.type("#edt_name", "一号仓")
        step("#tv_save", "新增仓库")
        driver.type("#edt_name", "二号仓")
        driver.top!!.findViewById<CommonMultTextSingleSelectItemView>(R.id.tingyong_switch).setCurrentSelect(true)
        step("#tv_save")
        // A stopped warehouse is listed with （停用） after its name.
        assertTrue(shown().containsAll(listOf("一号仓", "二号仓（停用）", "新增仓库")))
        step("二号仓")
        assertEquals("二号仓", driver.top!!.findViewById<TextView>(R.id.edt_name).text.toString())
    }

    @Test
    fun theStoreSettingKeepsThePhoneNumberLocationsInTheStore() {
        // The store setting works on the current company; company 1 is the one read back below.
        CompanyManager.companyInfoBean = CompanyInfoBean("1")
        openSettings()
        // Ticking both boxes and going back stores them as "1,3" on company 1 and shows them in
        // the setting's line.
        step("店铺设置", "要求填写手机号", "#ckbAddCart", "#ckbMallHomePage", "#imgViewBack")
        assertTrue(shown().contains("要求填写手机号：进入商城首页、加入购物车"))
        assertEquals("1,3", Backend.store.company(1)!!["applyForPhoneNumberLocations"].asString)
    }

    @Test
    fun aPrintTemplatesItemIsRenamedPreviewedAndSaved() {
        grantBluetooth()
        openSettings()
        // Renames the client line of the 58mm sales template through its input dialog before the
        // preview.
        step("打印设置", "销售单（58mm）", "客户：客户")
        driver.type("#dialog_input", "顾客")
        step("#dialog_confirm", "打印预览")
        // The preview shows the new label in place of the old one.
        assertTrue(shown().containsAll(listOf("店铺名称", "顾客：", "5")))
        step("保存")
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // The saved template's body is an array of items keyed by key, and the client name item
        // carries the new custom name.
        val body = Backend.store.records("printTemplate").first()["body"].asJsonArray.map { it.asJsonObject }
        assertEquals("顾客", body.single { it["key"].asString == "clientName" }["customName"].asString)
    }

    @Test
    fun thePrintSettingsBindOneOfThePairedBluetoothDevicesAsThePrinter() {
        grantBluetooth()
        val bt = BluetoothAdapter.getDefaultAdapter()
        // Two paired devices are set up; choosing the second in the print settings stores its
        // address as the bound printer.
        shadowOf(bt).setBondedDevices(setOf(bt.getRemoteDevice("00:11:22:33:44:55"), bt.getRemoteDevice("66:77:88:99:AA:BB")))
        openSettings()
        step("打印设置", "66:77:88:99:AA:BB")
        assertEquals("66:77:88:99:AA:BB", PrintDeviceStore.getBoundDeviceAddress(driver.app))
    }
}
