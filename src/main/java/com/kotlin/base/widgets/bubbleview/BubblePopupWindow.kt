package com.kotlin.base.widgets.bubbleview

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow

/** A tip bubble showing contentView under (or over) an anchor; a tap outside closes it. */
class BubblePopupWindow(contentView: View) : PopupWindow(contentView, -2, -2) {
    init {
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0))
    }
}
