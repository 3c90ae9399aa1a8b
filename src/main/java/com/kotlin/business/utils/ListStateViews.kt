package com.kotlin.business.utils

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter

/** 列表为空时显示的图片与文字，点击重试（retry） */
fun BaseQuickAdapter<*, *>.setEmptyStateView(context: Context, @DrawableRes image: Int, text: String, retry: () -> Unit) {
    setEmptyView(TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setPadding(0, 48, 0, 48)
        setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0)
        setOnClickListener { retry() }
    })
}

/** 显示一个数字 */
fun TextView.setNumberText(number: String) {
    text = number
}
