package com.kotlin.base.widgets

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/** A TextWatcher with empty callbacks, to override only what is needed. */
abstract class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}

abstract class PlainTextWatcher : SimpleTextWatcher()

/**
 * Checks each change with condition(tag of view, text, editable); a text that fails it is marked
 * on the view as an error ("已存在").
 */
abstract class ConditionTextWatcher(private val view: TextView, private val condition: (String?, String?, Editable?) -> Boolean) :
    SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        view.error = if (condition(view.tag?.toString(), s?.toString(), s)) null else "已存在"
    }
}
