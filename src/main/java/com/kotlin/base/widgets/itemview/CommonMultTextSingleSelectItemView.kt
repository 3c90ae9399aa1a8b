/*
 * Builds a settings row from a label and a SwitchCompat. The label is read from android:text in
 * XML. setCurrentSelect and isCurrentSelect set and read the switch.
 */
package com.kotlin.base.widgets.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat

/** A row with a label (android:text) and a switch; a tap on the row turns the switch. */
class CommonMultTextSingleSelectItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val switch = SwitchCompat(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        val label = TextView(context)
        // A resource reference such as @string/… is resolved through the context; otherwise the
        // literal attribute value is used. Without attrs the label stays empty.
        val id = attrs?.getAttributeResourceValue(ANDROID, "text", 0) ?: 0
        label.text = if (id != 0) context.getText(id) else attrs?.getAttributeValue(ANDROID, "text")
        addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(switch)
        // A tap anywhere on the row flips the switch, just as a tap on the switch itself does.
        setOnClickListener { switch.toggle() }
    }

    fun setCurrentSelect(select: Boolean) {
        switch.isChecked = select
    }

    fun isCurrentSelect(): Boolean = switch.isChecked

    companion object {
        /**
         * The namespace used to read android: attributes from the AttributeSet.
         */
        private const val ANDROID = "http://schemas.android.com/apk/res/android"
    }
}
