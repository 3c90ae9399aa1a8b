package com.kotlin.business.utils

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 列表为空时的占位：图片和提示文字，点击时 onClick（如重新加载）
 */
fun BaseQuickAdapter<*, *>.setEmptyView(activity: Activity, drawable: Int, text: String, onClick: () -> Unit) =
    setEmptyHolderView(activity, drawable, text, retry = onClick)
