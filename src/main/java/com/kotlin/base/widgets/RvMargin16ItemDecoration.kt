/*
 * Gives each list item 16dp on its left, right and bottom; only the first item also gets a top
 * margin.
 */
package com.kotlin.base.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** 16dp around each item, with no double space between items. */
class RvMargin16ItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val margin = (16 * view.resources.displayMetrics.density).toInt()
        // At density 2 the margin is 32px. Because only adapter position 0 gets a top margin,
        // neighbouring items are separated by a single bottom margin rather than two.
        outRect.set(margin, if (parent.getChildAdapterPosition(view) == 0) margin else 0, margin, margin)
    }
}
