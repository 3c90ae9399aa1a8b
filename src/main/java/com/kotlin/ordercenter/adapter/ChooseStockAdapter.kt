package com.kotlin.ordercenter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.ordercenter.R

/**
 * 选择仓库列表：仓库名，选中的打勾
 */
class ChooseStockAdapter : BaseQuickAdapter<StockBean, BaseViewHolder>(R.layout.item_common_choose) {

    /**
     * -1 means nothing is selected, and no row shows the tick.
     */
    private var selectPosition = -1

    fun setSelectPosition(position: Int) {
        selectPosition = position
        // A full redraw lets the old and new rows both update their tick.
        notifyDataSetChanged()
    }

    /**
     * This needs a selection first: at -1, or at a position past the end of data, the list index
     * fails.
     */
    fun getSelectStock(): StockBean = data[selectPosition]

    override fun convert(holder: BaseViewHolder, item: StockBean) {
        holder.setText(R.id.item_name, item.name)
        // The tick shows only on the row whose adapter position equals selectPosition.
        holder.setVisible(R.id.item_select, holder.adapterPosition == selectPosition)
    }
}
