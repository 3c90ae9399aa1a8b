/*
 * A centred text tab for a MagicIndicator navigator. onSelected and onDeselected both go through
 * show, which sets the colour and, when a size is set, the text size in pixels.
 */
package com.kotlin.base.adapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/** A tab title in normalColor / normalSize, switching to selectedColor / selectedSize (px) while selected. */
class CustomPagerTitleView(context: Context?) : AppCompatTextView(context!!), IPagerTitleView {
    var normalColor = 0
    var selectedColor = 0
    var normalSize = 0f
    var selectedSize = 0f

    init {
        gravity = Gravity.CENTER
        // 10 dp in pixels, e.g. 30 px at density 3.0.
        val padding = (10 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
    }

    override fun onSelected(index: Int, totalCount: Int) = show(selectedColor, selectedSize)

    override fun onDeselected(index: Int, totalCount: Int) = show(normalColor, normalSize)

    private fun show(color: Int, size: Float) {
        setTextColor(color)
        // A size of 0, the default, leaves the size as it is, so with only selectedSize set a
        // deselected tab keeps the selected size.
        if (size > 0) setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
