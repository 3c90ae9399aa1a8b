// Stand-in for Anko support-v4 (not served): the ViewPager page-change listener that its builder
// hands to the caller's block; onPageSelected { } sets what a selected page runs.
package org.jetbrains.anko.support.v4

import androidx.viewpager.widget.ViewPager

class __ViewPager_OnPageChangeListener : ViewPager.OnPageChangeListener {
    private var pageSelected: ((Int) -> Unit)? = null

    /** onPageSelected */
    fun onPageSelected(listener: (Int) -> Unit) {
        pageSelected = listener
    }

    override fun onPageSelected(position: Int) {
        pageSelected?.invoke(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}

fun ViewPager.onPageChangeListener(init: __ViewPager_OnPageChangeListener.() -> Unit) =
    addOnPageChangeListener(__ViewPager_OnPageChangeListener().apply(init))
