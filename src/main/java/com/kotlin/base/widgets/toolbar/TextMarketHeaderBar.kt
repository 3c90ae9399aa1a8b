package com.kotlin.base.widgets.toolbar

import android.content.Context
import android.util.AttributeSet

/** The market screens' title bar: back, title and an action icon. */
class TextMarketHeaderBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HeaderBar(context, attrs)
