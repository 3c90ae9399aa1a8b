package com.kotlin.base.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A pager inside another scrolling parent: while it can still page, the parent does not take the swipe. */
class ChildViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        parent?.requestDisallowInterceptTouchEvent((adapter?.count ?: 0) > 1)
        return super.dispatchTouchEvent(ev)
    }
}
