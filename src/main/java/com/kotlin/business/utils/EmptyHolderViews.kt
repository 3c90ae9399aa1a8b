package com.kotlin.business.utils

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 列表的空数据占位：图片和文字；retryEnabled 时点占位执行 retry
 */
fun BaseQuickAdapter<*, *>.setEmptyHolderView(context: Context, imageRes: Int, text: String, retryEnabled: Boolean = true, retry: () -> Unit = {}) {
    val holder = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(ImageView(context).apply { setImageResource(imageRes) })
        addView(TextView(context).apply {
            this.text = text
            setTextColor(Color.GRAY)
        })
        if (retryEnabled) setOnClickListener { retry() }
    }
    setEmptyView(holder)
}
