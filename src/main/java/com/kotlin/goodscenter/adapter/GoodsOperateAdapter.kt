/*
 * Binds one operation tile: the name always, and the icon only when its resource id is nonzero.
 */
package com.kotlin.goodscenter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.data.protocol.GoodsOperateBean

/**
 * 操作面板的一格：图标（有时）和名称
 */
class GoodsOperateAdapter : BaseQuickAdapter<GoodsOperateBean, BaseViewHolder>(R.layout.item_goods_operate) {
    override fun convert(holder: BaseViewHolder, item: GoodsOperateBean) {
        holder.setText(R.id.tv_operate_name, item.name)
        // 0 marks a tile with no icon. Visibility is set on every bind, so a recycled holder never
        // keeps an old icon showing.
        if (item.icon != 0) holder.setImageResource(R.id.iv_operate_icon, item.icon)
        holder.setGone(R.id.iv_operate_icon, item.icon == 0)
    }
}
