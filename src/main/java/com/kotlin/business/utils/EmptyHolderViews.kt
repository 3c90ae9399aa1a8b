/*
 * Builds the empty-list placeholder for a BaseQuickAdapter from layout_empty_holder, fills its
 * image and text, and when retryEnabled is true makes a tap on it call retry.
 */
package com.kotlin.business.utils

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kotlin.business.R

/**
 * 列表为空时的占位：图片与文字；retryEnabled 时点击占位重试
 */
fun BaseQuickAdapter<*, *>.setEmptyHolderView(
    context: Context, @DrawableRes imageRes: Int, text: String, retryEnabled: Boolean = true, retry: () -> Unit = {}
) {
    // The throwaway FrameLayout only supplies layout params for inflation, and attachToRoot false
    // leaves the view unattached so setEmptyView can take it.
    val view = LayoutInflater.from(context).inflate(R.layout.layout_empty_holder, FrameLayout(context), false)
    view.findViewById<ImageView>(R.id.ivEmptyImage).setImageResource(imageRes)
    view.findViewById<TextView>(R.id.tvEmptyText).text = text
    if (retryEnabled) view.setOnClickListener { retry() }
    setEmptyView(view)
}
