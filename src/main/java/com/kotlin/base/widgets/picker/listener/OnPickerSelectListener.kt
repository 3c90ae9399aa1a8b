package com.kotlin.base.widgets.picker.listener

/** The options picked in a (up to three-level) picker. */
interface OnPickerSelectListener<T> {
    fun onOptionsSelect(option1: Int, option1Bean: T?, option2: Int, option2Bean: T?, option3: Int, option3Bean: T?)
}
