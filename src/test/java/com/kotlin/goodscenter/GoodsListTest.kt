/*
 * Covers the home goods tab (paging, warehouse and stock filters, selection, cart, share), the
 * goods detail and its stock log, a sales order's stock-out and return, search, barcode scan and
 * category browse. AppDriver drives screens by visible label or #id, and settle is called after
 * each action that loads data. Assertions depend on the store's existing goods and orders, whose
 * names, stocks and order the expected lists spell out. record() writes extra rows straight into a
 * store collection under company 1.
 */
package com.kotlin.goodscenter

import android.Manifest
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import backend.Backend
import backend.SignedIn
import com.google.gson.JsonObject
import com.kotlin.base.common.AppCache
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBean
import com.kotlin.base.data.protocol.inventory.InventoryLogListReq
import com.kotlin.business.ui.ScanQRCodeActivity
import com.kotlin.goodscenter.ui.base.BaseGoodsListRefreshFragment
import com.kotlin.goodscenter.ui.detail.activity.GoodsDetailActivity
import com.kotlin.goodscenter.ui.base.LoadMoreAction
import com.kotlin.goodscenter.ui.base.RefreshAction
import com.kotlin.goodscenter.ui.detail.inventory.GoodsInventoryLogListActivity
import com.kotlin.goodscenter.ui.detail.share.GoodsMulitImagesShareActivity
import com.kotlin.goodscenter.ui.home.fragment.GoodsListFragment
import com.kotlin.goodscenter.ui.search.activity.GoodsSearchHomeActivity
import com.kotlin.goodscenter.ui.search.activity.SearchGoodActivity
import com.kotlin.goodscenter.ui.search.activity.SearchGoodHomeActivity
import com.kotlin.goodscenter.ui.search.fragment.GoodsCategoryListFragment
import com.kotlin.goodscenter.ui.search.fragment.GoodsSearchResultFragment
import com.kotlin.base.widgets.DragButton
import com.kotlin.ordercenter.ui.order.detail.OrderDetailActivity
import com.zenvidex.xstore.common.SdkHelper
import host.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The home's goods tab (GoodsListFragment), the goods search, the goods detail and the category browse. */
@RunWith(RobolectricTestRunner::class)
class GoodsListTest {

    @get:Rule
    val owner = SignedIn()

    /**
     * JUnit creates a new test instance for each test, so each test gets a fresh driver.
     */
    private val driver = AppDriver()

    private fun openGoodsTab(): GoodsListFragment {
        driver.open(Intent(driver.app, FragmentActivity::class.java))
        val tab = GoodsListFragment()
        (driver.top as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        driver.settle()
        return tab
    }

    /** The texts of the top window's shown views. */
    private fun shown() = driver.tree(driver.windows().last()).filter { it.isShown }.mapNotNull { driver.label(it) }

    private fun BaseGoodsListRefreshFragment.names() = mItemList.map { it.goodsName }

    private fun record(kind: String, vararg fields: Pair<String, Any>) = JsonObject().apply {
        addProperty("companyId", 1)
        // Numbers are stored as JSON numbers and every other value as its string form.
        fields.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v.toString()) }
    }.also { Backend.store.records(kind).add(it) }

    @Test
    fun theGoodsTabListsTheStoresGoodsAndFiltersThemByWarehouseAndStock() {
        val tab = openGoodsTab()
        assertEquals(listOf("矿泉水 550ml", "方便面", "可乐 330ml", "薯片 70g", "纸巾", "牛奶 250ml"), tab.names())
        driver.click("#tvStockFilter")
        driver.settle()
        // The warehouse list is cached once the stock filter has been opened.
        assertEquals(listOf("老仓库", "总仓", "门店仓"), AppCache.getStockList()!!.map { it.name })
        driver.click("总仓")
        driver.settle()
        driver.click("#tvSecondFilter")
        driver.settle()
        driver.click("有库存")
        driver.settle()
        // 方便面 and 纸巾 drop out, having no stock in 总仓.
        assertEquals(listOf("矿泉水 550ml", "可乐 330ml", "薯片 70g", "牛奶 250ml"), tab.names())
        // In 总仓 the first goods holds 48 units.
        assertEquals("48", tab.mItemList[0].stock)
        assertEquals("总仓", tab.tvStockFilter!!.text.toString())
    }

    @Test
    fun theGoodsListLoadsMorePageByPageAndPullsNewGoodsIn() {
        (7..25).forEach { record("goods", "goodsId" to it, "goodsName" to "商品$it") }
        val tab = openGoodsTab()
        // The first page holds 20 goods.
        assertEquals(20, tab.mItemList.size)
        LoadMoreAction(tab).invoke()
        driver.settle()
        // The second page adds the remaining 5.
        assertEquals(25, tab.mItemList.size)
        record("goods", "goodsId" to 26, "goodsName" to "新商品")
        RefreshAction(tab).invoke()
        driver.settle()
        // A refresh goes back to one page of 20, starting again from the same first goods, so
        // goods 26 is not among them.
        assertEquals(listOf(20, "矿泉水 550ml"), listOf(tab.mItemList.size, tab.mItemList[0].goodsName))
        LoadMoreAction(tab).invoke()
        driver.settle()
        // Loading more appends goods 26 at the end.
        assertEquals("新商品", tab.mItemList.last().goodsName)

        // goods deleted meanwhile leave the next page empty: the goods shown stay
        RefreshAction(tab).invoke()
        driver.settle()
        // Keeps only goods ids up to 6, so the next page comes back empty.
        Backend.store.records("goods").removeIf { it["goodsId"].asLong > 6 }
        LoadMoreAction(tab).invoke()
        driver.settle()
        assertEquals(20, tab.mItemList.size)
    }

    @Test
    fun longPressingSelectsGoodsAndTheCountClearsWithTheSelection() {
        val tab = openGoodsTab()
        // A long press on the first row enters selection mode; a plain click on another row then
        // adds it, giving 2.
        tab.getSwipeRecyclerView()!!.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        driver.click("方便面")
        assertEquals("2", tab.tvSelectGoodsMount.text.toString())
        driver.click("取消选择")
        assertEquals("0", tab.tvSelectGoodsMount.text.toString())
        assertTrue(tab.mItemList.none { it.select } && tab.getSelectedGoods().isEmpty())
    }

    @Test
    fun addingGoodsToTheCartShowsTheirNumberThere() {
        val tab = openGoodsTab()
        driver.click("加入购物车")
        driver.settle()
        // The cart count appears on screen; addCartIng reads false once the add has finished.
        assertTrue("已加 3" in shown())
        assertTrue(!tab.mItemList[0].addCartIng)
    }

    @Test
    fun theShareMenuFetchesTheGoodsQrCodeOrOpensTheMultiImageShare() {
        openGoodsTab()
        driver.click("分享")
        driver.settle()
        driver.click("商品二维码")
        driver.settle()
        // The QR content carries company 1 and goods 1, the tab's first goods.
        assertTrue("xstore://goods/detail?companyId=1&goodsId=1&type=1" in shown())
        driver.click("关闭")
        driver.settle()
        driver.click("分享")
        driver.settle()
        driver.click("多图分享")
        driver.settle()
        // The multi-image share receives the tapped goods under GOODSBEAN.
        assertEquals("矿泉水 550ml", (driver.top!!.intent.getSerializableExtra("GOODSBEAN") as GoodsDetailBean).goodsName)
        assertTrue(driver.top is GoodsMulitImagesShareActivity)
    }

    @Test
    fun aGoodsRowOpensItsDetailWhichLeadsToItsStockLog() {
        // Caches a single warehouse, 主仓 with id 1, whose name the detail then shows.
        AppCache.setStockList(listOf(StockBean(1, "主仓")))
        openGoodsTab()
        driver.click("方便面")
        driver.settle()
        assertTrue(shown().containsAll(listOf("方便面", "库存：60", "主仓：60", "仓库2：0")))
        driver.click("出入库记录")
        driver.settle()
        assertTrue(driver.top is GoodsInventoryLogListActivity)
        // The log screen is opened for goods 2 through the INVENTORYLISTREQ extra.
        assertEquals(2L, (driver.top!!.intent.getSerializableExtra("INVENTORYLISTREQ") as InventoryLogListReq).goodsId)
    }

    @Test
    fun aSalesOrdersStockOutLeavesTheGoodsStockAndItsLogRowOpensTheOrderWhoseReturnPutsItBack() {
        // The order screen relies on ARouter: its setup is invoked by reflection, and its context
        // is then set on _ARouter.
        SdkHelper::class.java.getDeclaredMethod("initARouter").apply { isAccessible = true }.invoke(SdkHelper)
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", driver.app)
        driver.open(Intent(driver.app, OrderDetailActivity::class.java).putExtra("ORDERID", 2L))
        driver.settle()
        driver.click("出库")
        driver.settle()
        driver.open(Intent(driver.app, GoodsDetailActivity::class.java).putExtra(GoodsDetailActivity.GOODSID, 1L))
        driver.settle()
        // Stock out takes 10 from 168, leaving 158.
        assertTrue("库存：158" in shown())
        driver.click("出入库记录")
        driver.settle()
        assertTrue(shown().containsAll(listOf("销售出库", "矿泉水 550ml", "-10")))
        driver.click("销售出库")
        driver.settle()
        // The log row opens the order it came from, order 2.
        assertEquals(2L, (driver.top as OrderDetailActivity).orderId())
        // its return puts the lines back, with their record
        listOf("更多", "订单退货").forEach { driver.click(it); driver.settle() }
        driver.open(Intent(driver.app, GoodsDetailActivity::class.java).putExtra(GoodsDetailActivity.GOODSID, 1L))
        driver.settle()
        // The return brings the stock back up to 168.
        assertTrue("库存：168" in shown())
        driver.click("出入库记录")
        driver.settle()
        assertTrue(shown().containsAll(listOf("销售退货", "+10")))
    }

    @Test
    fun theSearchShowsHotAndHistoryWordsAndATappedWordsResults() {
        driver.open(Intent(driver.app, SearchGoodHomeActivity::class.java))
        driver.settle()
        driver.click("可乐")
        driver.settle()
        val result = (driver.top as SearchGoodActivity).supportFragmentManager.fragments.filterIsInstance<GoodsSearchResultFragment>().single()
        assertEquals(listOf("可乐 330ml"), result.names())
        driver.type("#etSearch", "咖啡")
        driver.click("搜索")
        driver.settle()
        // A word matching no goods leaves the result list empty.
        assertEquals(emptyList<String>(), result.names())
        assertTrue("没有找到符合条件的结果" in shown())
        driver.back()
        driver.settle()
        // the words searched are the user's history now, the latest first
        assertEquals(listOf("咖啡", "可乐", "矿泉水"), Backend.store.records("searchHistory").filter { it["userId"].asLong == 1L }
            .reversed().map { it["keyword"].asString }.distinct())
        assertTrue(shown().containsAll(listOf("咖啡", "可乐", "矿泉水")))
    }

    @Test
    fun theScanButtonScansABarcodeAndSearchesIt() {
        // Camera permission is granted up front so that the scan screen opens.
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA)
        openGoodsTab()
        // The tab's only DragButton is taken to be the scan button.
        driver.top!!.window.decorView.let { driver.tree(it) }.filterIsInstance<DragButton>().single().performClick()
        driver.settle()
        (driver.top as ScanQRCodeActivity).onScanQRCodeSuccess("6901234000035")
        driver.settle()
        val result = (driver.top as SearchGoodActivity).supportFragmentManager.fragments.filterIsInstance<GoodsSearchResultFragment>().single()
        assertEquals(listOf("可乐 330ml"), result.names())
    }

    @Test
    fun theSearchHomeListsTheGoodsOfTheChosenCategoryOrThoseSoldBefore() {
        record("category", "categoryId" to 1, "categoryName" to "饮料")
        record("category", "categoryId" to 2, "categoryName" to "碳酸饮料", "parentId" to 1)
        // Puts goods 3 into the child category 2, which sits under parent 1.
        Backend.store.records("goods").first { it["goodsId"].asLong == 3L }.add("categories", Backend.gson.toJsonTree(listOf(mapOf("categoryId" to 2))))
        driver.open(Intent(driver.app, GoodsSearchHomeActivity::class.java))
        driver.settle()
        val goods = (driver.top as GoodsSearchHomeActivity).supportFragmentManager.fragments.filterIsInstance<GoodsCategoryListFragment>().single()
        fun names() = goods.getListAdapter().data.map { it.goodsName }
        assertEquals(6, names().size)
        driver.click("饮料")
        driver.settle()
        // Choosing the parent also lists goods filed under its child.
        assertEquals(listOf("可乐 330ml"), names())
        // the seed's orders sold these two
        driver.click("卖过的商品")
        driver.settle()
        // Both goods are listed in this order.
        assertEquals(listOf("矿泉水 550ml", "方便面"), names())
    }
}
