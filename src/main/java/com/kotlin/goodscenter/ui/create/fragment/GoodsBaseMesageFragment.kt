/*
 * Holds the goods bean passed in by setGoodsData and shows it in the name, number, category, unit,
 * stock, spec and picture views. collectGoodsData writes the views back into goodsEditBean, and
 * isGoodsValid checks the result before a save. Category, spec and picture choices come back
 * through onActivityResult: the category tree is reduced to its leaves, the attribute selection is
 * turned into SKUs off the main thread, and picked images are added as local paths. Pictures with
 * an http prefix are kept in the bean, while local ones wait for startAsyTask, which receives the
 * saved goods id and starts the upload service.
 */
package com.kotlin.goodscenter.ui.create.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.kotlin.base.data.protocol.goods.detail.SkuBean
import com.kotlin.base.data.protocol.goods.edit.Sku
import com.kotlin.base.data.protocol.goods.edit.SkuInventory
import com.kotlin.base.data.protocol.goods.edit.SkuInventoryValue
import com.kotlin.base.ext.toast
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.rx.bus.registerInBus
import com.kotlin.base.utils.JsonUtils2
import com.kotlin.base.utils.MediaPathUtils
import com.kotlin.base.utils.pictureselector.SelectorImageEngine
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.data.protocol.GoodsAttr
import com.kotlin.goodscenter.data.protocol.GoodsAttrOption
import com.kotlin.goodscenter.ui.create.attrs.GoodsAttrSelectActivity
import com.kotlin.goodscenter.data.protocol.AttrBeanInfo
import com.kotlin.goodscenter.data.protocol.GoodsAddBean
import com.kotlin.goodscenter.data.protocol.GoodsAttrBean
import com.kotlin.goodscenter.data.protocol.GoodsCategory
import com.kotlin.goodscenter.data.protocol.event.GoodsSkuOnSaleChangeEvent
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.base.BaseGoodsMvpFragment
import com.kotlin.goodscenter.ui.create.activity.GoodsCreateContract
import com.kotlin.goodscenter.ui.create.activity.GoodsCreateOrEditActivity
import com.kotlin.goodscenter.ui.create.category.select.CategoryFirstLevelSelectActivity
import com.kotlin.goodscenter.ui.service.GoodsImageUploadService
import com.kotlin.goodscenter.weiget.unit.UnitEditTabLayout
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Serializable

/**
 * 商品的基本信息：名称、编号、分类（分类选择页）、单位与价格（UnitEditTabLayout）、规格（属性选择页组合出的 SKU，
 * 编辑时同一规格留下原有的 id、库存、版本与上下架）、新增时的库存、图片（选本地图片，保存后上传）
 */
class GoodsBaseMesageFragment : BaseGoodsMvpFragment(), GoodsCreateContract {

    /**
     * Set by setGoodsData; while it is null, most methods do nothing.
     */
    private var goods: GoodsAddBean? = null
    /**
     * setGoodsData switches this to the edit value, which locks the stock field and keeps the
     * existing inventory.
     */
    private var pageType = GoodsCreateOrEditActivity.PAGE_CREATE

    /** 图片：已上传的地址与新选的本地图片 */
    var pictureList: ArrayList<String>? = null

    /** 分类选择页上次选好的（JSON），再选时带上 */
    private var categoryTree: String? = null

    private lateinit var etName: EditText
    private lateinit var etNumber: EditText
    private lateinit var tvCategory: TextView
    private lateinit var unitEditLayout: UnitEditTabLayout
    /**
     * Public so other code can reach the stock field; its unitName lambda is wired in initViews.
     */
    lateinit var mUnitInputItemView: UnitInputItemView
    private lateinit var tvSkuList: TextView
    private lateinit var tvPictures: TextView

    override fun getLayoutId() = R.layout.fragment_goods_base_message

    override fun injectComponent(mComponent: GoodsComponent2?) {
        mComponent?.injectIntoGoodsBaseMesageFragment(this)
    }

    override fun initViews(view: View) {
        etName = view.findViewById(R.id.etGoodsName)
        etNumber = view.findViewById(R.id.etCustomNumber)
        tvCategory = view.findViewById(R.id.tvCategory)
        unitEditLayout = view.findViewById(R.id.unitEditLayout)
        mUnitInputItemView = view.findViewById(R.id.mUnitInputItemView)
        // Reads the first unit each time refreshView runs, so the shown unit follows edits to the
        // unit list.
        mUnitInputItemView.unitName = { unitEditLayout.getGoodsUnits().firstOrNull()?.name }
        tvSkuList = view.findViewById(R.id.tvSkuList)
        tvPictures = view.findViewById(R.id.tvPictures)
    }

    override fun initData(savedInstanceState: Bundle?) = refreshFragment()

    override fun initListeners() {
        tvCategory.setOnClickListener {
            // Passes back the last chosen tree so the picker can start from it; it is null on the
            // first choice.
            startActivityForResult(Intent(requireContext(), CategoryFirstLevelSelectActivity::class.java)
                .putExtra("SELECTCATEGORY", categoryTree), REQUEST_CATEGORY)
        }
        requireView().findViewById<View>(R.id.tvSku).setOnClickListener {
            // Passes the current selection, which is null when none has been made.
            startActivityForResult(Intent(requireContext(), GoodsAttrSelectActivity::class.java)
                .putExtra(GoodsAttrSelectActivity.KEY_ATTRBEANINFO, goods?.goodsAttrBean?.attrBeanInfo), REQUEST_ATTR)
        }
        AddPicClickCallback(this).let { addPic -> requireView().findViewById<View>(R.id.tvAddPic).setOnClickListener { addPic() } }
        // Each event updates the statuses first, then the refreshes run in a coroutine.
        Bus.observe<GoodsSkuOnSaleChangeEvent>().subscribe {
            handleSkuOnSaleChange(it)
            launch {
                refreshAfterBus()
                refreshSkuViews()
            }
        }.registerInBus(this)
    }

    fun goodsAddBean() = goods

    override fun setGoodsData(goods: GoodsAddBean, lanchType: Int) {
        this.goods = goods
        pageType = lanchType
    }

    /** 把商品显示到各栏（编辑时从 SKU 的属性值得出已选的规格） */
    fun refreshFragment() {
        // Nothing can be drawn before the view exists or after it is gone.
        if (view == null) return
        // Copies images so that later additions do not change the bean's own list.
        pictureList = goods?.goodsEditBean?.images?.let { ArrayList(it) }
        UnitLogDialogSelectCallback(this).invoke()
        // In edit mode stock is not typed here, and collectGoodsData leaves the inventory alone.
        mUnitInputItemView.amountView.isEnabled = pageType != GoodsCreateOrEditActivity.PAGE_EDIT
        // Sums the first inventory value of each SKU, counting missing or non-numeric amounts as
        // 0, e.g. "10.50" and "2" give 12.50, shown as "12.5"; with no SKUs the field is cleared.
        mUnitInputItemView.amountView.setText(goods?.goodsEditBean?.skus?.sumOf { sku ->
            sku.inventory?.values?.firstOrNull()?.amount?.toBigDecimalOrNull() ?: 0.toBigDecimal()
        }?.stripTrailingZeros()?.toPlainString())
        refreshGoodsInfo()
        refreshSkuViews()
        // When an edited goods has no spec selection yet, FragmentRunnable is posted to the view
        // so it runs after the current pass.
        if (pageType == GoodsCreateOrEditActivity.PAGE_EDIT && goods?.goodsAttrBean == null) requireView().post(FragmentRunnable(this))
    }

    fun refreshGoodsInfo() {
        val edit = goods?.goodsEditBean
        etName.setText(edit?.goodsName)
        etNumber.setText(edit?.customNumber)
        // Categories are maps; their names are joined with "、", and an empty result falls back to
        // the prompt.
        tvCategory.text = edit?.categories?.joinToString("、") { it["categoryName"]?.toString().orEmpty() }?.takeIf { it.isNotEmpty() } ?: "选择分类"
        tvPictures.text = "图片 ${pictureList?.size ?: 0} 张"
    }

    /** 单位与各单位的价格 */
    fun refreshGoodsUnit() {
        unitEditLayout.setGoodsUnits(goods?.goodsEditBean?.units, goods?.goodsEditBean?.unitPrices)
        // Re-reads the unit name after the units are set.
        mUnitInputItemView.refreshView()
    }

    /** 多规格时列出各 SKU（库存不在此填） */
    fun refreshSkuViews() {
        val multi = hasMultiSpec()
        // The single-spec stock field is hidden when several specs exist.
        mUnitInputItemView.visibility = if (multi) View.GONE else View.VISIBLE
        // e.g. a SKU with values 红 and S and status 0 reads "红/S（下架）".
        tvSkuList.text = if (multi) goods?.goodsEditBean?.skus?.joinToString("\n") { sku ->
            sku.attrs.orEmpty().joinToString("/") { it.value.orEmpty() } + if (sku.status == 0) "（下架）" else ""
        } else "单规格"
    }

    /**
     * True only when the selection has at least one attribute; a null at any step gives false.
     */
    fun hasMultiSpec() = goods?.goodsAttrBean?.attrBeanInfo?.attrs?.isNotEmpty() == true

    /**
     * Compares references, not contents: true while the edit list is a different object from
     * selectSkuList, and false when both are null.
     */
    fun needFillSkuList() = goods?.goodsEditBean?.skus !== goods?.goodsAttrBean?.selectSkuList

    fun fillSelectSkuList(list: ArrayList<Sku>?) {
        goods?.goodsEditBean?.skus = list
        refreshSkuViews()
    }

    /** 由属性选择页的结果组合出 SKU：编辑时同一规格沿用原有的 SKU 的 id、库存、版本与上下架 */
    suspend fun generateMultiSkuList(attrBeanInfo: AttrBeanInfo) {
        // Runs on the Default dispatcher; when an original goods exists, the path that keeps old
        // SKU data is chosen.
        val skus = withContext(Dispatchers.Default) {
            if (goods?.originGoodsBean != null) multiSkuListDataDeferred(attrBeanInfo) else multiSpecSkusDeferred(attrBeanInfo)
        }
        // A null result drops the selection, so hasMultiSpec becomes false.
        goods?.goodsAttrBean = GoodsAttrBean(attrBeanInfo.takeIf { skus != null }, skus)
        // On success both beans hold the same list, so needFillSkuList is then false; otherwise
        // the original goods' SKUs without attributes are kept, or null when there is no original.
        goods?.goodsEditBean?.skus = skus ?: goods?.originGoodsBean?.skus?.filter { it.attrs.isNullOrEmpty() }?.let { ArrayList(it) }
    }

    /** 编辑的商品已有的规格：由各 SKU 的属性值得出 */
    fun queryEditAttr() {
        val skus = goods?.goodsEditBean?.skus ?: return
        // Groups values by attribute name and keeps each value once, in first-seen order: SKUs
        // with values 红/S, 红/M and 蓝/S give one attribute with options [红, 蓝] and one with [S, M].
        val attrs = skus.flatMap { it.attrs.orEmpty() }.groupBy { it.attrName }.map { (name, values) ->
            GoodsAttr(attrName = name, options = values.mapNotNullTo(LinkedHashSet()) { it.value }.mapTo(ArrayList()) { GoodsAttrOption(optionName = it) })
        }
        // With no attribute values the selection is null, so the goods stays single-spec; the SKU
        // list is shared, as in generateMultiSkuList.
        goods?.goodsAttrBean = GoodsAttrBean(AttrBeanInfo(ArrayList(attrs)).takeIf { attrs.isNotEmpty() }, skus)
        refreshSkuViews()
    }

    /**
     * Sets the status on every SKU with the event's skuId in each given list; null lists are
     * skipped.
     */
    fun updateSkuOnSaleState(event: GoodsSkuOnSaleChangeEvent, vararg lists: ArrayList<Sku>?) =
        lists.forEach { list -> list?.filter { it.skuId == event.skuId }?.forEach { it.status = event.status } }

    fun updateDetailSkuOnSaleState(event: GoodsSkuOnSaleChangeEvent, list: ArrayList<SkuBean>?) =
        list?.filter { it.skuId == event.skuId }?.forEach { it.status = event.status }

    fun selectGoodsPic() {
        // The pick limit counts the images already present, so with 6 pictures at most 3 more can
        // be picked.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(SelectorImageEngine.create())
            .setMaxSelectNum(MAX_PICTURES - (pictureList?.size ?: 0))
            .isGif(false)
            .forResult(REQUEST_PICTURE)
    }

    /** 各栏的内容写回商品：单规格时一个 SKU（新增时带上填的库存） */
    fun collectGoodsData() {
        val edit = goods?.goodsEditBean ?: return
        edit.goodsName = etName.text.toString().trim()
        // A blank number is stored as null.
        edit.customNumber = etNumber.text.toString().trim().ifEmpty { null }
        // Rows with an empty unitName are dropped.
        edit.units = unitEditLayout.getGoodsUnits().filterTo(ArrayList()) { !it.unitName.isNullOrEmpty() }
        edit.unitPrices = unitEditLayout.getUnitPrices().toMutableMap()
        // Only uploaded images go into the bean; local paths stay in pictureList for startAsyTask.
        edit.images = pictureList?.filterTo(ArrayList()) { it.startsWith("http") }
        if (!hasMultiSpec()) {
            // Reuses the first SKU without attributes, keeping its id and other fields, or else
            // starts a new one that is on sale.
            val sku = edit.skus?.firstOrNull { it.attrs.isNullOrEmpty() } ?: Sku(status = 1)
            if (pageType != GoodsCreateOrEditActivity.PAGE_EDIT) {
                // An empty stock field is saved as "0".
                sku.inventory = SkuInventory(values = mutableListOf(SkuInventoryValue(amount = mUnitInputItemView.amountView.text.toString().ifEmpty { "0" })))
            }
            // Replaces the whole list, so any SKUs with attributes are dropped in single-spec
            // mode.
            edit.skus = arrayListOf(sku)
        }
    }

    override suspend fun isGoodsValid(): Boolean {
        // Collects first, so the checks see what is on screen rather than an older bean.
        collectGoodsData()
        val edit = goods?.goodsEditBean ?: return false
        // The checks run in order and only the first failing message is shown; e.g. two units both
        // named 箱 fail the duplicate check, which compares by name.
        val message = when {
            edit.goodsName.isNullOrEmpty() -> "请输入商品名称"
            edit.units.isNullOrEmpty() -> "请输入商品单位"
            // The !! relies on the previous branch, which has already ruled out null.
            edit.units!!.distinctBy { it.name }.size < edit.units!!.size -> "商品单位已存在"
            hasMultiSpec() && edit.skus.isNullOrEmpty() -> "请选择商品规格"
            else -> return true
        }
        toast(message)
        return false
    }

    /** 复制时商品的 SKU 都是新的：没有 id、版本与库存 */
    override suspend fun handleCopyGoodsBean(isCopy: Boolean) {
        // With isCopy false the SKUs are left untouched and the views are only redrawn.
        if (isCopy) goods?.goodsEditBean?.skus?.forEach {
            it.skuId = null
            it.ver = null
            it.inventory = null
        }
        refreshFragment()
    }

    /** 保存后上传新选的本地图片 */
    override fun startAsyTask(goodsId: String, goodsName: String) {
        // Local paths are those without an http prefix; nothing starts when there are none.
        val paths = pictureList?.filterNotTo(ArrayList()) { it.startsWith("http") }
        if (!paths.isNullOrEmpty()) GoodsImageUploadService.start(requireContext(), goodsId, goodsName, paths)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For every request, cancels and results without data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_ATTR -> data.getSerializableExtra(GoodsAttrSelectActivity.KEY_ATTRBEANINFO)?.let {
                // Writes the typed fields into the bean before the spec result is handled
                // asynchronously.
                collectGoodsData()
                launch { onActivityResultAttr(it) }
            }
            REQUEST_PICTURE -> {
                // Appends the real paths of the new picks to the existing list.
                pictureList = ArrayList(pictureList.orEmpty() + PictureSelector.obtainSelectorList(data).map { MediaPathUtils.getRealPath(it) })
                tvPictures.text = "图片 ${pictureList?.size ?: 0} 张"
            }
            REQUEST_CATEGORY -> {
                // Kept so the next picker launch can start from it.
                categoryTree = data.getStringExtra("SELECTCATEGORY")
                val root = JsonUtils2.fromJson(categoryTree, GoodsCategory::class.java)
                // Only the deepest chosen categories are stored, each as a map with its id and
                // name.
                goods?.goodsEditBean?.categories = leaves(root).mapTo(ArrayList()) {
                    mapOf("categoryId" to it.categoryId, "categoryName" to it.categoryName)
                }
                // Collecting comes first because refreshGoodsInfo reloads the name and number from
                // the bean, which would otherwise undo typed text.
                collectGoodsData()
                refreshGoodsInfo()
            }
        }
    }

    /** 选好的分类：树里没有再往下选的那些 */
    private fun leaves(category: GoodsCategory?): List<GoodsCategory> = category?.selectChildren?.values.orEmpty()
        .flatMap { if (it.selectChildren.isNullOrEmpty()) listOf(it) else leaves(it) }

    override fun onDestroy() {
        // Ends the bus subscription made in initListeners.
        Bus.unregister(this)
        super.onDestroy()
    }

    companion object {
        /**
         * Request codes for the three pickers this fragment starts.
         */
        const val REQUEST_ATTR = 200
        const val REQUEST_CATEGORY = 202
        const val REQUEST_PICTURE = 203
        /**
         * Upper bound on pictures, used to limit each pick.
         */
        const val MAX_PICTURES = 9
    }
}

/** 单规格商品的库存一栏：数量（只收数字与小数点）与最小单位（取自单位编辑，refreshView 时更新） */
class UnitInputItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Takes weight 1 in the row, and only digits and "." can be typed.
     */
    val amountView = EditText(context).apply {
        hint = "库存"
        keyListener = AcceptedCharsKeyListener("0123456789.")
    }
    private val unitView = TextView(context)
    /**
     * Set by the fragment; by default there is no name.
     */
    var unitName: () -> String? = { null }

    init {
        addView(amountView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(unitView)
    }

    fun refreshView() {
        // A null name shows as empty text.
        unitView.text = unitName().orEmpty()
    }
}
