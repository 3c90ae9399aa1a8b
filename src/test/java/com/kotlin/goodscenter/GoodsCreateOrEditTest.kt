/*
 * Tests the goods create/edit form end to end: each test fills in or loads the form, saves it,
 * then reads back what the backend holds through GoodsRepository, blocking on each call with
 * await. Sub-screens such as the category picker, tag picker and spec screen are not run. Their
 * answers are injected with receiveResult, in the same shape those screens return. find() reads
 * the list by keyword and edit() loads the edit bean, so saved state is checked the way the app
 * itself reads it. Several tests rely on goods with ids 1 and 2 already in the store.
 */
package com.kotlin.goodscenter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.Backend
import backend.SignedIn
import backend.await
import backend.until
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBeanListReq
import com.kotlin.base.data.protocol.goods.edit.GoodsEditBean
import com.kotlin.base.data.protocol.goods.edit.GoodsUnit
import com.kotlin.base.data.protocol.goods.edit.Sku
import com.kotlin.base.data.protocol.goods.edit.SkuAttr
import com.kotlin.base.utils.JsonUtils2
import com.kotlin.goodscenter.data.protocol.GoodsAttr
import com.kotlin.goodscenter.data.protocol.GoodsAttrOption
import com.kotlin.goodscenter.data.protocol.AttrBeanInfo
import com.kotlin.goodscenter.data.protocol.GoodsCategory
import com.kotlin.goodscenter.data.protocol.event.GoodsSkuOnSaleChangeEvent
import com.kotlin.base.rx.bus.Bus
import com.kotlin.goodscenter.data.respository.GoodsRepository
import com.kotlin.goodscenter.ui.base.BaseGoodsListRefreshFragment
import com.kotlin.goodscenter.ui.create.activity.GoodsCreateOrEditActivity
import com.kotlin.goodscenter.ui.create.activity.GoodsCreateOrEditActivity.Companion.ADD_PATH
import com.kotlin.goodscenter.ui.create.activity.GoodsCreateOrEditActivity.Companion.EDIT_PATH
import com.kotlin.goodscenter.ui.create.category.select.CategoryFirstLevelSelectActivity
import com.kotlin.goodscenter.ui.create.activity.GoodsTagSelectActivity
import com.kotlin.goodscenter.ui.create.fragment.UnitInputItemView
import com.kotlin.goodscenter.ui.home.fragment.GoodsListFragment
import com.kotlin.goodscenter.weiget.unit.UnitEditTabLayout
import host.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GoodsCreateOrEditTest {

    @get:Rule
    val signedIn = SignedIn()

    /**
     * Used only for seeding and reading back, never by the form under test.
     */
    private val repository = GoodsRepository()

    /**
     * A null id becomes 0L, which opens the form in add mode with the add title.
     */
    private fun open(goodsId: Long? = null) = Robolectric.buildActivity(GoodsCreateOrEditActivity::class.java,
        Intent().putExtra(GoodsCreateOrEditActivity.GOODSID, goodsId ?: 0L)).setup().get()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * The stock field inside the unit input view.
     */
    private fun Activity.stock() = findViewById<UnitInputItemView>(R.id.mUnitInputItemView).amountView

    /**
     * Only for saves expected to succeed: a refused save leaves the form open, and the until never
     * becomes true.
     */
    private fun save(form: Activity) {
        form.findViewById<View>(R.id.mSaveBtn).performClick()
        until { form.isFinishing }
    }

    /**
     * Searches through LIST_PATH; orEmpty makes a missing list compare equal to an empty one.
     */
    private fun find(keyword: String) = await(repository.getGoodsList(BaseGoodsListRefreshFragment.LIST_PATH, GoodsDetailBeanListReq(keyWords = keyword))).list.orEmpty()

    private fun edit(goodsId: Long) = await(repository.getGoodsEdit(EDIT_PATH, goodsId))

    @Test
    fun newGoodsWithItsCategoryUnitAndPriceIsListed() {
        val form = open()
        assertEquals("新增商品", form.text(R.id.tvTitle))
        form.type(R.id.etGoodsName, "绿茶 500ml")
        form.type(R.id.etCustomNumber, "SP0100")
        // Units are set directly on the layout; the price map is keyed by unit name, here one unit
        // with conversion 1 and price 3.5.
        form.findViewById<UnitEditTabLayout>(R.id.unitEditLayout).setGoodsUnits(listOf(GoodsUnit(name = "瓶", conversionNumber = 1.0)), mapOf("瓶" to "3.5"))
        form.stock().setText("12")
        form.findViewById<View>(R.id.tvCategory).performClick()
        val picker = shadowOf(form).nextStartedActivityForResult
        assertEquals(CategoryFirstLevelSelectActivity::class.java.name, picker.intent.component?.className)
        val drinks = GoodsCategory(categoryId = 7, categoryName = "饮料")
        // Mimics the category picker's answer: a root whose selectChildren maps id 7 to the chosen
        // category, whose name the form then shows.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("SELECTCATEGORY",
            JsonUtils2.toJson(GoodsCategory(selectChildren = hashMapOf(7L to drinks)))))
        assertEquals("饮料", form.text(R.id.tvCategory))
        form.findViewById<View>(R.id.tvTags).performClick()
        val tags = shadowOf(form).nextStartedActivityForResult
        assertEquals(GoodsTagSelectActivity::class.java.name, tags.intent.component?.className)
        // Tags come back as a string list under TAGS, and the form joins them with 、 for display.
        shadowOf(form).receiveResult(tags.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("TAGS", arrayListOf("新品", "热卖")))
        assertEquals("新品、热卖", form.text(R.id.tvTags))
        save(form)

        val goods = find("绿茶").single()
        // The price typed as 3.5 is listed with two decimals, as 3.50.
        assertEquals(listOf("SP0100", "3.50", "12", "瓶"), listOf(goods.customNumber, goods.price, goods.stock, goods.units?.single()?.name))
        // An opening stock of 12 writes exactly one inventory record, whose type name and amount
        // read as shown.
        assertEquals("期初入库 +12", Backend.store.records("inventoryRecord").single().let { "${it["typeName"].asString} ${it["amount"].asString}" })
        val saved = edit(goods.goodsId!!)
        // Categories come back as maps whose JSON numbers need not be Long, hence the cast through
        // Number.
        assertEquals(7L, (saved.categories!!.single()["categoryId"] as Number).toLong())
        assertEquals(listOf("新品", "热卖"), saved.tags)
    }

    @Test
    fun goodsAddedFromTheGoodsTabOrEditedFromItsDetailIsListedThere() {
        // AppDriver clicks by visible label or by #id; a plain FragmentActivity hosts the goods
        // tab so the test starts from the list.
        val driver = AppDriver()
        driver.open(Intent(driver.app, FragmentActivity::class.java))
        val tab = GoodsListFragment()
        (driver.top as FragmentActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        driver.settle()
        driver.click("新增")
        driver.settle()
        driver.type("#etGoodsName", "绿茶 500ml")
        // No price map is given, so only the unit name is filled.
        driver.top!!.findViewById<UnitEditTabLayout>(R.id.unitEditLayout).setGoodsUnits(listOf(GoodsUnit(name = "瓶")), null)
        driver.click("保存")
        driver.settle()
        // The newly saved goods must appear as the tab's last item.
        assertEquals("绿茶 500ml", tab.mItemList.last().goodsName)

        // Opens the detail of an existing goods by its row label; the check below identifies it by
        // goodsId 2.
        driver.click("方便面")
        driver.settle()
        driver.click("编辑")
        driver.settle()
        driver.type("#etGoodsName", "方便面 五连包")
        driver.click("保存")
        driver.settle()
        // Going back from the detail returns to the tab, whose row must carry the edited name.
        driver.back()
        driver.settle()
        assertEquals("方便面 五连包", tab.mItemList.single { it.goodsId == 2L }.goodsName)
    }

    @Test
    fun anIncompleteFormOrARepeatedUnitIsRefusedWithItsMessage() {
        val form = open()
        // A unit is present but the name is empty, so the name check is the one that fires.
        form.findViewById<UnitEditTabLayout>(R.id.unitEditLayout).setGoodsUnits(listOf(GoodsUnit(name = "瓶")), null)
        form.findViewById<View>(R.id.mSaveBtn).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast())
        form.type(R.id.etGoodsName, "绿茶")
        // Null clears the units, so the unit check fires next.
        form.findViewById<UnitEditTabLayout>(R.id.unitEditLayout).setGoodsUnits(null, null)
        form.findViewById<View>(R.id.mSaveBtn).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("请输入商品单位", ShadowToast.getTextOfLatestToast())
        val units = form.findViewById<UnitEditTabLayout>(R.id.unitEditLayout)
        units.setGoodsUnits(listOf(GoodsUnit(name = "件"), GoodsUnit(name = "箱", conversionNumber = 12.0)), null)
        // Lets the adapter bind its rows before getViewByPosition looks them up.
        ShadowLooper.idleMainLooper()
        (units.mListAdapter!!.getViewByPosition(1, R.id.ed_name) as EditText).apply { requestFocus(); setText("件") }
        form.findViewById<View>(R.id.mSaveBtn).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("商品单位已存在", ShadowToast.getTextOfLatestToast())
        // A refused save leaves the form open and stores nothing.
        assertFalse(form.isFinishing)
        assertEquals(listOf<Any>(), find("绿茶"))
        // the other row renamed: no name repeats any more, though the second row's mark stays until it is typed again
        (units.mListAdapter!!.getViewByPosition(0, R.id.ed_name) as EditText).apply { requestFocus(); setText("瓶") }
        save(form)
        // Units are stored in row order: first row 瓶, then second row 件.
        assertEquals(listOf("瓶", "件"), edit(find("绿茶").single().goodsId!!).units!!.map { it.name })
    }

    @Test
    fun editLoadsTheGoodsWithItsStockAndSavesIt() {
        val form = open(1)
        // Loading is asynchronous; the name appearing shows the goods has loaded.
        until { form.text(R.id.etGoodsName) == "矿泉水 550ml" }
        assertEquals("编辑商品", form.text(R.id.tvTitle))
        // the SKU's stock in both warehouses (120 + 48), not to be edited here
        val stock = form.stock()
        assertEquals("168", stock.text.toString())
        // In edit mode stock is shown but cannot be changed.
        assertFalse(stock.isEnabled)
        form.type(R.id.etGoodsName, "矿泉水 600ml")
        save(form)

        val goods = edit(1)
        // After this single save the version reads 1.
        assertEquals(listOf("矿泉水 600ml", "SP0001", 1), listOf(goods.goodsName, goods.customNumber, goods.ver))
        // The unit ids 11 and 12 survive the save, so editing keeps the existing units rather than
        // creating new ones.
        assertEquals(listOf(11L, 12L), goods.units!!.map { it.unitId })
        // Stock and price are untouched by a name-only edit.
        assertEquals(listOf("168", "2.00"), find("矿泉水").single().let { listOf(it.stock, it.price) })
    }

    @Test
    fun aCopyIsSavedAsNewGoodsOnceItsNumberIsItsOwn() {
        val form = open(2)
        until { form.text(R.id.etGoodsName) == "方便面" }
        // Copy switches the loaded goods into add mode while keeping its fields, including its
        // number.
        form.findViewById<View>(R.id.tvCopy).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("新增商品", form.text(R.id.tvTitle))
        form.findViewById<View>(R.id.mSaveBtn).performClick()
        // The backend refuses the copy's duplicate number and names it in the toast; the check is
        // polled because the answer is asynchronous.
        until { ShadowToast.getTextOfLatestToast() == "商品编号“SP0002”已存在" }
        form.type(R.id.etCustomNumber, "SP0102")
        save(form)

        val copies = find("方便面").map { it.customNumber to it.units?.map { u -> u.name } }
        // Original and copy carry the same unit names under their own numbers.
        assertEquals(listOf("SP0002" to listOf("袋", "箱"), "SP0102" to listOf("袋", "箱")), copies)
        // The original's unit ids 21 and 22 are unchanged, so the copy got units of its own.
        assertEquals(listOf(21L, 22L), edit(2).units!!.map { it.unitId })
    }

    @Test
    fun theJdPictureImportIsCheckedFirst() {
        val form = open()
        // On an empty form the import is refused with a toast before anything is fetched.
        form.findViewById<View>(R.id.tvImportPic).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("数据不完整", ShadowToast.getTextOfLatestToast())

        // Seeds a goods with one image, so that the import has pictures to replace.
        val id = await(repository.saveGoods(ADD_PATH, GoodsEditBean(goodsName = "绿茶", units = arrayListOf(GoodsUnit(name = "瓶")),
            images = arrayListOf("http://127.0.0.1/1.png")))).goodsId!!
        val edit = open(id)
        until { edit.text(R.id.tvPictures) == "图片 1 张" }
        edit.findViewById<View>(R.id.tvImportPic).performClick()
        ShadowLooper.idleMainLooper()
        // With images already present, the import first asks for confirmation in a dialog.
        assertEquals("当前商品已有图片，一键导入图片将替换掉现有的图片，确定继续？",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_title).text.toString())
    }

    @Test
    fun resetEmptiesTheForm() {
        val form = open()
        form.type(R.id.etGoodsName, "绿茶")
        form.findViewById<View>(R.id.tvReset).performClick()
        // The reset happens only after the dialog is confirmed.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_confirm).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("", form.text(R.id.etGoodsName))
        // After a reset the form stays in add mode.
        assertEquals("新增商品", form.text(R.id.tvTitle))
    }

    @Test
    fun chosenSpecsKeepTheIdAndStatusOfTheSameOriginalSku() {
        // Builds a SKU with a single color attribute; status 0 is shown with the off-sale mark, 1
        // without it.
        fun sku(color: String, status: Int) = Sku(status = status, attrs = arrayListOf(SkuAttr("颜色", color)))
        val id = await(repository.saveGoods(ADD_PATH, GoodsEditBean(goodsName = "T恤", units = arrayListOf(GoodsUnit(name = "件")),
            skus = arrayListOf(sku("红", 1), sku("蓝", 0))))).goodsId!!
        val before = edit(id).skus!!
        val form = open(id)
        // One line per SKU in saved order: red on sale, blue off sale.
        until { form.text(R.id.tvSkuList) == "红\n蓝（下架）" }
        // the sale setting of a SKU
        Bus.post(GoodsSkuOnSaleChangeEvent(before[0].skuId, 0))
        ShadowLooper.idleMainLooper()
        assertEquals("红（下架）\n蓝（下架）", form.text(R.id.tvSkuList))
        // a name typed before the specs are chosen stays
        form.type(R.id.etGoodsName, "T恤 新款")
        form.findViewById<View>(R.id.tvSku).performClick()
        val attrs = shadowOf(form).nextStartedActivityForResult
        // The spec screen receives the current options, one per SKU here, so 2.
        assertEquals(before.size, (attrs.intent.getSerializableExtra("ATTRBEANINFO") as AttrBeanInfo).attrs!!.single().options!!.size)
        // The answer keeps blue, adds green and drops red.
        shadowOf(form).receiveResult(attrs.intent, Activity.RESULT_OK,
            Intent().putExtra("ATTRBEANINFO", AttrBeanInfo(arrayListOf(GoodsAttr(attrName = "颜色", options = arrayListOf(GoodsAttrOption(optionName = "蓝"), GoodsAttrOption(optionName = "绿")))))))
        until { form.text(R.id.tvSkuList) == "蓝（下架）\n绿" }
        save(form)

        assertEquals("T恤 新款", edit(id).goodsName)
        val after = edit(id).skus!!
        // Blue keeps its original skuId and its off-sale status, so SKUs are matched by their
        // attribute values.
        assertEquals(before[1].skuId, after[0].skuId)
        assertEquals(0, after[0].status)
        // Green is new and gets an id no original SKU had.
        assertFalse(after[1].skuId in before.map { it.skuId })
    }

    @Test
    fun aFailedLoadShowsItsErrorAndRetryLoadsAgain() {
        // No goods with id 7 exists yet, so loading fails with an error text.
        val form = open(7)
        until { hasText(form, "商品不存在") }
        // This save is expected to take id 7, which is why the retry below then loads 绿茶.
        await(repository.saveGoods(ADD_PATH, GoodsEditBean(goodsName = "绿茶", units = arrayListOf(GoodsUnit(name = "瓶")))))
        clickText(form, "重新加载")
        until { form.text(R.id.etGoodsName) == "绿茶" }
    }

    /**
     * Depth-first list of a view and all its descendants, each parent before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    private fun hasText(form: Activity, text: String) = views(form.window.decorView).any { (it as? TextView)?.text?.toString() == text }

    /**
     * Clicks the first view whose text matches; first throws if none does.
     */
    private fun clickText(form: Activity, text: String) = views(form.window.decorView).first { (it as? TextView)?.text?.toString() == text }.performClick()
}
