/*
 * Binds each interaction log record to a list row, showing its content and its creation time
 * exactly as the server sent them.
 */
package com.kotlin.marketing.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.marketing.R
import com.kotlin.marketing.data.protocol.client.InteractionLogsRespItem

/** 客户互动记录列表：内容与时间 */
class ClientPromotionLogListAdapter : BaseQuickAdapter<InteractionLogsRespItem, BaseViewHolder>(R.layout.m_item_promotion_log) {

    /**
     * A record with a null content or createTime gives setText a null, so that field shows up
     * empty.
     */
    override fun convert(holder: BaseViewHolder, item: InteractionLogsRespItem) {
        holder.setText(R.id.tvContent, item.content)
        holder.setText(R.id.tvTime, item.createTime)
    }
}
