/*
 * Lays out Tag chips in left-to-right rows that wrap at the view's width. addTag builds one chip
 * view per Tag and appends both, so the tags list and the child views always share indexes.
 * removeTag and removeAllTags keep that pairing. onMeasure and onLayout run the same wrapping
 * rule, so the measured height matches where the chips are placed.
 */
package com.kotlin.base.widgets.tagview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/** Tags laid out in rows that wrap; a tap reports the tag, the "×" of a deletable tag reports its deletion. */
class TagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    /**
     * Index i here corresponds to child view i; views added to this group by other means would
     * break removeTag's removeViewAt.
     */
    private val tags = mutableListOf<Tag>()
    private var clickListener: OnTagClickListener? = null
    private var deleteListener: OnTagDeleteListener? = null
    /**
     * The horizontal and vertical space between chips, 6dp (12px at density 2).
     */
    private val gap = (6 * resources.displayMetrics.density).toInt()

    fun getTags(): List<Tag> = tags

    fun setOnTagClickListener(listener: OnTagClickListener?) {
        clickListener = listener
    }

    fun setOnTagDeleteListener(listener: OnTagDeleteListener?) {
        deleteListener = listener
    }

    fun addTag(tag: Tag) {
        tags.add(tag)
        addView(LinearLayout(context).apply {
            setPadding(tag.padding, tag.padding, tag.padding, tag.padding)
            background = GradientDrawable().apply {
                setColor(tag.backgroundColor)
                setStroke(tag.borderWidth.toInt(), tag.borderColor)
                // The corner radius equals the padding, so larger padding gives rounder chips.
                cornerRadius = tag.padding.toFloat()
            }
            addView(TextView(context).apply {
                text = tag.text
                textSize = tag.textSize
                setTextColor(tag.textColor)
            })
            // The position is looked up when the chip is clicked, so it stays correct after
            // earlier tags are removed.
            setOnClickListener { clickListener?.onTagClick(tags.indexOf(tag), tag) }
            if (tag.isDeletable) addView(TextView(context).apply {
                text = "  ×"
                textSize = tag.deleteIconSize
                setTextColor(tag.deleteIndicatorColor)
                // Tapping the "×" reports the deletion only; the listener must call removeTag to
                // take the chip away.
                setOnClickListener { deleteListener?.onTagDelete(tags.indexOf(tag), tag) }
            })
        })
    }

    fun removeTag(id: Long) {
        // Only the first tag with this id is removed; an unknown id does nothing.
        val index = tags.indexOfFirst { it.id == id }
        if (index >= 0) {
            tags.removeAt(index)
            removeViewAt(index)
        }
    }

    fun removeAllTags() {
        tags.clear()
        removeAllViews()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        // Each chip moves to a new row when it would cross the right padding. The x > paddingLeft
        // check keeps a chip wider than the view on its own row rather than leaving an empty row
        // before it. For example, at width 300 with no padding, a 12px gap and three 100px chips,
        // x goes 0 → 112 → 224, and the third chip wraps because 224 + 100 > 300.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            if (x + child.measuredWidth > width - paddingRight && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight + gap
                rowHeight = 0
            }
            x += child.measuredWidth + gap
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // The width is taken as given. The height is the last row's bottom plus the bottom
        // padding, limited by the parent's spec.
        setMeasuredDimension(width, resolveSize(y + rowHeight + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Uses the laid-out width r - l with the same rule as onMeasure, so the chips land in
            // the rows that were measured.
            if (x + child.measuredWidth > r - l - paddingRight && x > paddingLeft) {
                x = paddingLeft
                y += rowHeight + gap
                rowHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + gap
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
