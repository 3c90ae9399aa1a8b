/*
 * A title bar built in code: a 48dp back icon at the start, a middle view, and a 48dp action icon
 * at the end, each stretched to the bar's height. Subclasses swap the middle view through
 * middleView and reach it again as child 1, so init must keep adding left, middle, right in that
 * order.
 */
package com.kotlin.base.widgets.toolbar

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.kotlin.base.R

/**
 * A title bar: back (leftIcon, also leftView) at the start, finishing the activity unless given
 * another listener; the title (android:text) in the middle; an action icon (rightIcon, android:src) at the end.
 */
open class HeaderBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Pixels per dp; a density of 2.0 makes each 48dp slot 96 px.
     */
    protected val dp = resources.displayMetrics.density

    val leftIcon = ImageView(context).apply {
        setImageResource(R.drawable.abc_ic_ab_back_material)
        scaleType = ImageView.ScaleType.CENTER
        setOnClickListener { (context as? Activity)?.finish() }
    }
    val leftView: ImageView get() = leftIcon
    val titleView = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 17f
        text = attrText(attrs, "text")
    }
    val rightIcon = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER
        val src = attrs?.getAttributeResourceValue(ANDROID, "src", 0) ?: 0
        if (src != 0) setImageResource(src)
    }

    init {
        minimumHeight = (48 * dp).toInt()
        addView(leftIcon, LayoutParams((48 * dp).toInt(), LayoutParams.MATCH_PARENT, Gravity.START))
        // middleView runs here, inside the superclass constructor, before a subclass's own
        // properties are set, so overrides must build only from the arguments and the context.
        addView(middleView(attrs), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            marginStart = (48 * dp).toInt()
            marginEnd = (48 * dp).toInt()
        })
        addView(rightIcon, LayoutParams((48 * dp).toInt(), LayoutParams.MATCH_PARENT, Gravity.END))
    }

    /** The view between the icons; the title here. */
    protected open fun middleView(attrs: AttributeSet?): View = titleView

    /**
     * Reads an android: attribute: a resource reference resolves to its text, a literal value
     * comes back as written, and an absent attribute gives null.
     */
    protected fun attrText(attrs: AttributeSet?, name: String): CharSequence? {
        val id = attrs?.getAttributeResourceValue(ANDROID, name, 0) ?: 0
        return if (id != 0) context.getText(id) else attrs?.getAttributeValue(ANDROID, name)
    }

    companion object {
        const val ANDROID = "http://schemas.android.com/apk/res/android"
    }
}
