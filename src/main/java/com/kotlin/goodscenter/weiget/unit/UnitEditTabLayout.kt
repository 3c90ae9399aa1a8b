package com.kotlin.goodscenter.weiget.unit

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.base.data.protocol.goods.edit.GoodsUnit
import com.kotlin.base.widgets.keyboard.SecurityKeyboard
import com.kotlin.goodscenter.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * The goods form's unit editor: a row per unit (name and price), the smallest unit first; 添加单位 adds a
 * row, 删除 removes one. Prices are kept per row: the first row's in currentMinUnitMap, the others' in
 * currentMiddleUnitMap.
 */
class UnitEditTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseUnitTabLayout(context, attrs), CoroutineScope by MainScope() {

    fun interface OnMinUnitNameChangeListener {
        fun onChanged()
    }

    var onMinUnitNameChangeListener: OnMinUnitNameChangeListener? = null
    var mSecurityKeyboard: SecurityKeyboard? = SecurityKeyboard()
    var mListAdapter: MultEditAdapter? = MultEditAdapter(this)
    var currentMinUnitMap: HashMap<Int?, String>? = null
    var currentMiddleUnitMap: HashMap<Int?, String>? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_unit_edit, this)
        findViewById<RecyclerView>(R.id.unitRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = mListAdapter
        }
        findViewById<View>(R.id.tvAddUnit).setOnClickListener { launch { createUnitRow(UnitBean(GoodsUnit())) } }
        setGoodsUnits(null, null)
    }

    override fun onDetachedFromWindow() {
        coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    /** Shows the units (the smallest first) with their prices by unit name; none: one empty row. */
    fun setGoodsUnits(units: List<GoodsUnit>?, prices: Map<String, String>?) {
        val rows = (units?.takeIf { it.isNotEmpty() }?.sortedWith(GoodsUnitConversionComparator()) ?: listOf(GoodsUnit()))
            .map { UnitBean(it) }
        setRows(rows, rows.map { prices?.get(it.goodsUnit?.unitName.orEmpty()) })
    }

    /** The rows' units by name as MinUnitItemValidator reads them: it skips the first, so the one being edited (goodsUnitHolder's) comes first. */
    override val tabGoodsUnitBeanList
        get() = ArrayList(mListAdapter?.data.orEmpty().sortedBy { it.goodsUnit !== goodsUnitHolder.currentGoodsUnit }.map { UnitBean(it.goodsUnit, it.goodsUnit?.unitName) })

    fun getGoodsUnits(): ArrayList<GoodsUnit> = ArrayList(mListAdapter?.data.orEmpty().mapNotNull { it.goodsUnit })

    /** Unit name -> price text, "0" where none was entered. */
    fun getUnitPrices(): Map<String, String> =
        mListAdapter?.data.orEmpty().map { it.goodsUnit?.unitName.orEmpty() }.zip(rowPrices()).toMap()

    private fun rowPrices() = mListAdapter?.data.orEmpty().indices.map { currentMinUnitMap?.get(it) ?: currentMiddleUnitMap?.get(it) ?: "0" }

    private fun setRows(rows: List<UnitBean>, prices: List<String?>) {
        currentMinUnitMap = HashMap()
        currentMiddleUnitMap = HashMap()
        prices.forEachIndexed { i, price -> (if (i == 0) currentMinUnitMap else currentMiddleUnitMap)!![i] = price ?: "0" }
        mListAdapter?.setList(rows)
    }

    /** A row: the unit's name (the app's keyboard) and price; every row but the first can be deleted. */
    class MultEditAdapter(val layout: UnitEditTabLayout) : BaseQuickAdapter<UnitBean, BaseViewHolder>(R.layout.item_unit_edit) {
        private val watchers = HashMap<EditText, TextWatcher>()

        private fun EditText.bind(unit: Any?, text: String?, watcher: TextWatcher) {
            watchers.remove(this)?.let { removeTextChangedListener(it) }
            setTag(R.id.tv_tag_goodsUnit, unit)
            setText(text)
            addTextChangedListener(watcher)
            watchers[this] = watcher
        }

        override fun convert(holder: BaseViewHolder, item: UnitBean) {
            val name = holder.getView<EditText>(R.id.ed_name)
            name.bind(item.goodsUnit, item.goodsUnit?.unitName, UnitNameTextWatcher(name, item, this, MinUnitItemValidator(this)))
            name.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) item.goodsUnit?.let { goodsUnitHolder.currentGoodsUnit = it } }
            val price = holder.getView<EditText>(R.id.ed_price)
            val position = holder.layoutPosition
            price.bind(item, layout.currentMinUnitMap?.get(position) ?: layout.currentMiddleUnitMap?.get(position),
                UnitPriceTextWatcher(item, price, holder, this))
            holder.setGone(R.id.tv_delete, position == 0)
            holder.getView<View>(R.id.tv_delete).setOnClickListener { layout.launch { deleteUnitRowLoad(layout, holder.layoutPosition) } }
        }
    }

    companion object {
        /** The rows with the new one added at the end. */
        fun loadUnitBeans(layout: UnitEditTabLayout, bean: UnitBean): ArrayList<UnitBean> {
            bean.goodsUnit?.let { goodsUnitHolder.currentGoodsUnit = it }
            return ArrayList(layout.mListAdapter?.data.orEmpty()).apply { add(bean) }
        }

        /** Shows the rows, each keeping its price, and gives the new row's name the keyboard. */
        fun applyUnitBeans(layout: UnitEditTabLayout, units: ArrayList<UnitBean>, bean: UnitBean) {
            val prices = layout.mListAdapter?.data.orEmpty().zip(layout.rowPrices()).toMap()
            layout.setRows(units, units.map { prices[it] })
            layout.viewTreeObserver.addOnGlobalLayoutListener(KeyboardAttachListener(units.indexOf(bean), layout))
        }

        /** Removes the row at position; the rows after it keep their prices. */
        fun deleteUnitRowData(layout: UnitEditTabLayout, position: Int): ArrayList<UnitBean> {
            val rows = ArrayList(layout.mListAdapter?.data.orEmpty())
            val prices = layout.rowPrices().toMutableList()
            if (position in rows.indices) {
                rows.removeAt(position)
                prices.removeAt(position)
                layout.setRows(rows, prices)
            }
            return rows
        }

        fun updateMinUnitPrice(layout: UnitEditTabLayout, index: Int?, price: String) {
            layout.currentMinUnitMap?.put(index, price)
        }

        fun updateMiddleUnitPrice(layout: UnitEditTabLayout, index: Int?, price: String) {
            layout.currentMiddleUnitMap?.put(index, price)
        }
    }
}
