package com.kotlin.base.widgets.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import net.lucode.hackware.magicindicator.MagicIndicator

/** A title bar with tabs (magicIndicator) in place of the title. */
class TabLayoutMarketHeaderBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HeaderBar(context, attrs) {
    val magicIndicator: MagicIndicator get() = getChildAt(1) as MagicIndicator

    override fun middleView(attrs: AttributeSet?): View = MagicIndicator(context)
}
