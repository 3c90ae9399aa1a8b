/*
 * Popup listing the options for one filter of the goods list, chosen by level: warehouse, stock
 * state or sort. updateData rebuilds the rows from the query and the warehouse list and marks the
 * current choice. A click dismisses the popup and reports the level and the row index. The caller
 * maps that index back onto the query using the same order as optionNames.
 */
package com.kotlin.goodscenter.ui.home.dailog

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBeanListReq
import com.kotlin.goodscenter.R
import razerdp.basepopup.BasePopupWindow

/**
 * 商品列表的筛选弹窗：level 1 仓库（全部仓库与 list 里的仓库），2 库存，3 排序；bean 里当前的选择标为选中，
 * 点一项交给 setOnFilterListener 的回调（level，第几项）后关闭
 */
class CangKuFilterPop(activity: Activity, bean: GoodsDetailBeanListReq, level: Int, list: List<StockBean>) : BasePopupWindow(activity) {

    /**
     * Declared before the init block so it is assigned before updateData runs; the content view
     * comes from onCreateContentView, called by the base constructor.
     */
    private val options: LinearLayout = findViewById(R.id.layoutFilterOptions)
    /**
     * Null until setOnFilterListener is called; a click then only closes the popup.
     */
    private var onFilter: ((Int, Int) -> Unit)? = null

    init {
        updateData(bean, level, list)
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.pop_goods_filter)

    fun setOnFilterListener(listener: (Int, Int) -> Unit) {
        onFilter = listener
    }

    /** 按新的查询与仓库重列选项 */
    fun updateData(bean: GoodsDetailBeanListReq, level: Int, list: List<StockBean>) {
        val chosen = when (level) {
            // Offset by one because row 0 is 全部仓库. An unknown warehouse gives -1 + 1 = 0; a match
            // at list index 1 gives 2.
            1 -> list.indexOfFirst { it.warehouseId == bean.warehouseId } + 1
            // null maps to 0 (全部库存), true to 1, false to 2.
            2 -> listOf(null, true, false).indexOf(bean.inStock)
            else -> bean.sort
        }
        options.removeAllViews()
        optionNames(level, list).forEachIndexed { position, name ->
            val item = View.inflate(context, R.layout.layout_search_filter_item, null) as TextView
            item.text = name
            item.isSelected = position == chosen
            item.setOnClickListener {
                dismiss()
                // Reports the row index, not the warehouse id or sort value.
                onFilter?.invoke(level, position)
            }
            options.addView(item)
        }
    }

    companion object {
        /** 各筛选的选项名称 */
        fun optionNames(level: Int, list: List<StockBean>): List<String> = when (level) {
            // The rows for warehouses follow the list's order, after the leading 全部仓库 row.
            1 -> listOf("全部仓库") + list.map { it.name.orEmpty() }
            2 -> listOf("全部库存", "有库存", "无库存")
            else -> listOf("默认排序", "按名称", "按库存")
        }
    }
}
