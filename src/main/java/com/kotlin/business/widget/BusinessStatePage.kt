/*
 * Error state page for a MultiStateContainer: a centered vertical column holding the message, or
 * "加载失败" when the message is null or empty, and a tappable "重新加载" text.
 */
package com.kotlin.business.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.MultiState

/**
 * 出错的状态页：错误信息与“重新加载”（setOnRetryListener 设置点它时做什么）
 */
class BusinessStatePage(private val message: String?) : MultiState() {

    /**
     * Defaults to a no-op, so a tap before setOnRetryListener does nothing.
     */
    private var retry: () -> Unit = {}

    fun setOnRetryListener(listener: () -> Unit) {
        retry = listener
    }

    override fun onCreateMultiStateView(context: Context, container: MultiStateContainer): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(TextView(context).apply { text = message?.takeIf { it.isNotEmpty() } ?: "加载失败" })
        addView(TextView(context).apply {
            text = "重新加载"
            setPadding(32, 24, 32, 24)
            // Reads retry at tap time, so a listener set after the view is built still applies.
            setOnClickListener { retry() }
        })
    }
}
