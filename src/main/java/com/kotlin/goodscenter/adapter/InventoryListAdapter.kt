/*
 * Binds a sectioned inventory log. Header rows show the date text through convertHeader, and item
 * rows show the fields of the log wrapped in item.t.
 */
package com.kotlin.goodscenter.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.data.protocol.InventorySection

/**
 * 出入库记录列表：日期标题，每条记录的类型、商品、数量、经手人与时间
 */
class InventoryListAdapter : BaseSectionQuickAdapter<InventorySection, BaseViewHolder>(R.layout.item_inventory_log_header, R.layout.item_inventory_log) {

    override fun convertHeader(helper: BaseViewHolder, item: InventorySection) {
        helper.setText(R.id.tvDate, item.header)
    }

    override fun convert(holder: BaseViewHolder, item: InventorySection) {
        val log = item.t
        holder.setText(R.id.tvType, log.typeName)
        holder.setText(R.id.tvGoodsName, log.goodsName)
        holder.setText(R.id.tvAmount, log.amount)
        // Null parts are dropped before joining with two spaces: staff "x" with no time gives "x",
        // and both null give an empty string.
        holder.setText(R.id.tvStaff, listOfNotNull(log.staffName, log.createTime).joinToString("  "))
    }
}
