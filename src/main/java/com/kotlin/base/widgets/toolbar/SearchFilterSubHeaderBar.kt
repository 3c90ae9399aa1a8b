package com.kotlin.base.widgets.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

/**
 * A search bar: the filter icon (leftIcon), the search input (hint android:hint) and an action
 * icon (rightIcon); the search action of the keyboard hands the text to setMethod's function.
 */
class SearchFilterSubHeaderBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HeaderBar(context, attrs) {
    val searchView: EditText get() = getChildAt(1) as EditText

    init {
        leftIcon.setImageResource(android.R.drawable.ic_menu_sort_by_size)
        leftIcon.setOnClickListener(null)
    }

    override fun middleView(attrs: AttributeSet?): View = EditText(context).apply {
        hint = attrText(attrs, "hint")
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
    }

    fun setMethod(method: (String) -> Unit) {
        searchView.setOnEditorActionListener { view, actionId, event ->
            val search = actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER
            if (search && (event == null || event.action == KeyEvent.ACTION_DOWN)) method(view.text.toString().trim())
            search
        }
    }
}
