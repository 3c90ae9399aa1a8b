/*
 * Header for pull-to-refresh: a centered text view, serving as its own view, whose text the
 * refresh layout's callbacks switch between three fixed strings.
 */
package com.kotlin.base.widgets.tkrefreshlayout

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.lcodecore.tkrefreshlayout.IHeaderView
import com.lcodecore.tkrefreshlayout.OnAnimEndListener

/**
 * 列表下拉刷新的头部：按下拉的状态显示文字。
 */
class CommonRefreshView(context: Context?) : TextView(context), IHeaderView {

    init {
        gravity = Gravity.CENTER
        setPadding(0, 24, 0, 24)
        // Sets the starting text through reset, so the first text and the reset text always match.
        reset()
    }

    override fun getView(): View = this

    override fun onPullReleasing(fraction: Float, maxHeadHeight: Float, extendHeight: Float) {
        text = "下拉刷新"
    }

    override fun onPullingDown(fraction: Float, maxHeadHeight: Float, extendHeight: Float) {
        text = "释放刷新"
    }

    override fun startAnim(maxHeadHeight: Float, extendHeight: Float) {
        text = "正在刷新"
    }

    override fun onFinish(listener: OnAnimEndListener) {
        // Reports the end at once, so the layout never waits on a closing animation.
        listener.onAnimEnd()
    }

    override fun reset() {
        text = "下拉刷新"
    }
}
