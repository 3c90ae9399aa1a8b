/*
 * Builds a MagicIndicator tab bar from a list of titles and ties it to a ViewPager in both
 * directions. Tapping a title sets the pager's current item, and the pager's scroll, state and
 * selection callbacks are forwarded to the indicator so the orange underline follows swipes.
 * Colors are hex strings parsed with Color.parseColor, so an invalid string throws
 * IllegalArgumentException when a title view is built.
 */
package com.kotlin.base.utils

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.viewpager.widget.ViewPager
import com.kotlin.base.R
import com.kotlin.base.adapter.CustomPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 设置指示器
 */
fun setupIndicator(
    indicator: MagicIndicator,
    tabs: List<String>,
    viewpager: ViewPager,
    normalColor: String = "#999999",
    selectColor: String = "#191919",
    textSize: Int = 16
) {
    val commonNavigator = CommonNavigator(indicator.context)
    // Adjust mode splits the bar width among the titles instead of letting it scroll.
    commonNavigator.isAdjustMode = true
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getIndicator(context: Context?): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // MODE_EXACTLY draws the line at the fixed lineWidth of 28dp, not at the width of the
            // title text.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(context, 28.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
            indicator.setColors(Color.parseColor("#FA7223"))
            return indicator
        }

        // Index runs from 0 to getCount() - 1, so tabs[index] stays in range as long as tabs is
        // not changed after setup.
        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            val titleView = CustomPagerTitleView(context).apply {
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
                this.normalColor = Color.parseColor(normalColor)
                this.selectedColor = Color.parseColor(selectColor)
                this.text = tabs[index]
                this.selectedSize = DimenUtils.dimenPx(R.dimen.dp_16).toFloat()
                this.normalSize = DimenUtils.dimenPx(R.dimen.dp_16).toFloat()
                this.setOnClickListener {
                    viewpager.currentItem = index
                }
            }
            return titleView
        }

        override fun getCount(): Int = tabs.size
    }
    indicator.navigator = commonNavigator
    // Registered after the navigator is attached, so the first forwarded event already has titles
    // to move between.
    viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            indicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            indicator.onPageSelected(position)
        }
    })
}
