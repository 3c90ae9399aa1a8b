package com.kotlin.base.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.kotlin.base.data.protocol.itembean.CommonFilterTipsBean

/** A list's filter tip: title and count (e.g. "已选：3") or the filters, and "重置" that runs the bean's method. */
class CommonFilterTipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Takes the remaining width (weight 1), so the reset label sits at the end of the row.
     */
    private val tipsView = TextView(context)
    private val resetView = TextView(context).apply {
        text = "重置"
        setTextColor(Color.parseColor("#FA7223"))
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(tipsView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(resetView)
        // Stays hidden until setData gives it text to show.
        visibility = GONE
    }

    fun setData(bean: CommonFilterTipsBean?) {
        // For example, title "已选：", count "3" and empty tips give "已选：3"; adding tips "A" gives
        // "已选：3 A". Empty parts are dropped, so no stray space appears.
        val text = listOf(bean?.title.orEmpty() + bean?.count.orEmpty(), bean?.tips.orEmpty()).filter { it.isNotEmpty() }.joinToString(" ")
        tipsView.text = text
        visibility = if (text.isEmpty()) GONE else VISIBLE
        // Reset appears only when there are tips, even if the title and count are shown.
        resetView.visibility = if (bean?.tips.isNullOrEmpty()) GONE else VISIBLE
        // A null bean leaves a listener that does nothing.
        resetView.setOnClickListener { bean?.method() }
    }
}
