package com.kotlin.base.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

/** A floating button that can be dragged within [0, maxX] x [minY, maxY]; a touch that doesn't move is a click. */
class DragButton(context: Context) : AppCompatImageView(context) {
    var maxX = Int.MAX_VALUE
    var maxY = Int.MAX_VALUE
    var minY = 0

    private var downX = 0f
    private var downY = 0f
    private var dragging = false
    private val slop = ViewConfiguration.get(context).scaledTouchSlop

    /** Shows the full icon (the list stopped scrolling). */
    fun expand(@DrawableRes iconRes: Int) = setBackgroundResource(iconRes)

    /** Shows the packed-up icon (the list is scrolling). */
    fun collapse(@DrawableRes iconRes: Int) = setBackgroundResource(iconRes)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX - translationX
                downY = event.rawY - translationY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.rawX - downX
                val y = event.rawY - downY
                if (dragging || Math.abs(x - translationX) > slop || Math.abs(y - translationY) > slop) {
                    dragging = true
                    translationX = x.coerceIn(0f, (maxX - width).coerceAtLeast(0).toFloat())
                    translationY = y.coerceIn(minY.toFloat(), (maxY - height).coerceAtLeast(minY).toFloat())
                }
            }
            MotionEvent.ACTION_UP -> if (!dragging) performClick()
        }
        return true
    }
}
