package com.kotlin.base.widgets.tagview

import android.graphics.Color

/** A chip of a TagView and how it looks (sizes in px, textSize and deleteIconSize in sp). */
class Tag(var id: Long, var text: String) {
    var backgroundColor = Color.LTGRAY
    var borderColor = Color.TRANSPARENT
    var textColor = Color.BLACK
    var padding = 8
    var textSize = 14f
    var borderWidth = 0f
    var deleteIndicatorColor = Color.GRAY
    var isDeletable = false
    var deleteIconSize = 12f
}

interface OnTagClickListener {
    fun onTagClick(position: Int, tag: Tag)
}

interface OnTagDeleteListener {
    fun onTagDelete(position: Int, tag: Tag)
}
