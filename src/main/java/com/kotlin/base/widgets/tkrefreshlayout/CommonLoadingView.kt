/*
 * Footer shown while the next page loads: a centered text view with fixed text that serves as its
 * own view.
 */
package com.kotlin.base.widgets.tkrefreshlayout

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.lcodecore.tkrefreshlayout.IBottomView

/**
 * 列表上拉加载更多时底部显示的“加载中”。
 */
class CommonLoadingView(context: Context?) : TextView(context), IBottomView {

    init {
        gravity = Gravity.CENTER
        setPadding(0, 24, 0, 24)
        text = "加载中..."
    }

    override fun getView(): View = this

    /**
     * Nothing to restore, since the text set in init never changes.
     */
    override fun reset() {}
}
