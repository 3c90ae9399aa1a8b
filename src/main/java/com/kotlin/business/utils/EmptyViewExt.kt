package com.kotlin.business.utils

import android.app.Activity
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 列表为空时的占位：图片和提示文字，点击时 onClick（如重新加载）
 */
fun BaseQuickAdapter<*, *>.setEmptyView(activity: Activity, drawable: Int, text: String, onClick: () -> Unit) {
    val empty = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(ImageView(activity).apply { setImageResource(drawable) })
        addView(TextView(activity).apply { this.text = text; gravity = Gravity.CENTER })
        setOnClickListener { onClick() }
    }
    setEmptyView(empty)
}
