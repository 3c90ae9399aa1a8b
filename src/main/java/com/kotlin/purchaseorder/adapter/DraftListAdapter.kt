/*
 * Binds each DraftBean to a p_item_draft_list row with supplier, remark and save time, showing a
 * null remark or time as empty text.
 */
package com.kotlin.purchaseorder.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.data.protocol.order.DraftBean

/**
 * 草稿列表：供应商、备注、保存时间
 */
class DraftListAdapter : BaseQuickAdapter<DraftBean, BaseViewHolder>(R.layout.p_item_draft_list) {

    override fun convert(holder: BaseViewHolder, item: DraftBean) {
        // A draft saved with no supplier reads 未选供应商.
        holder.setText(R.id.tvSupplier, item.clientName ?: "未选供应商")
        holder.setText(R.id.tvRemark, item.remark ?: "")
        holder.setText(R.id.tvCreatedAt, item.createdAt ?: "")
    }
}
