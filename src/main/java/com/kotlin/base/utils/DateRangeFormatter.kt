package com.kotlin.base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats a date with a pattern; pattern is the usual date-time one. */
object DateRangeFormatter {
    val pattern = "yyyy-MM-dd HH:mm:ss"

    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
