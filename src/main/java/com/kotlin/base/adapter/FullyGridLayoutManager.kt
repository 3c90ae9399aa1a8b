package com.kotlin.base.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** A grid that measures all its rows, for lists inside scrolling pages. */
class FullyGridLayoutManager(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout) {
    override fun isAutoMeasureEnabled() = true

    override fun canScrollVertically() = false
}
