/*
 * Gives setEmptyHolderView the other names that different screens call, always with retry enabled,
 * and adds a small TextView helper.
 */
package com.kotlin.business.utils

import android.content.Context
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter

/** 列表为空时显示的图片与文字，点击重试（retry） */
fun BaseQuickAdapter<*, *>.setEmptyStateView(context: Context, @DrawableRes image: Int, text: String, retry: () -> Unit) =
    setEmptyHolderView(context, image, text, retry = retry)

/** 同 setEmptyStateView（供应商的列表与商品搜索结果用这个名字） */
fun BaseQuickAdapter<*, *>.showEmptyPage(context: Context, @DrawableRes res: Int, text: String, retry: () -> Unit) =
    setEmptyHolderView(context, res, text, retry = retry)

/** 显示一个数字 */
fun TextView.setNumberText(number: String) {
    // The string is shown as given, with no number formatting.
    text = number
}
