/*
 * Binds each category row's name and a right-side label chosen by whether the category has
 * children.
 */
package com.kotlin.goodscenter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.data.protocol.GoodsCategory

/**
 * 分类选择列表：有子分类的显示箭头（及已选的子分类数），没有的显示是否选中
 */
class CategorySelectRvAdapter : BaseQuickAdapter<GoodsCategory, BaseViewHolder>(R.layout.item_category_setting) {

    override fun convert(holder: BaseViewHolder, item: GoodsCategory) {
        holder.setText(R.id.tvCategoryName, item.categoryName)
        val selectedChildren = item.selectChildren?.size ?: 0
        // A category with children shows an arrow, with the selected-child count in front when it
        // is nonzero, so 2 selected children put 2 before the arrow. Only childless categories
        // show the check when select is true. Null counts and lists count as zero.
        holder.setText(
            R.id.tvChildCount, when {
                (item.childrenCount ?: 0L) > 0L -> if (selectedChildren > 0) "已选$selectedChildren >" else ">"
                item.select == true -> "✓"
                else -> ""
            }
        )
    }
}
