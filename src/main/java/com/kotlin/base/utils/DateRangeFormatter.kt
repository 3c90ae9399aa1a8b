package com.kotlin.base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats a date with a pattern; pattern is the usual date-time one. */
object DateRangeFormatter {
    val pattern = "yyyy-MM-dd HH:mm:ss"

    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** A range for a filter tip: "yyyy-MM-dd至yyyy-MM-dd" from two "yyyy-MM-dd HH:mm:ss" texts; the day alone when both fall on it. */
    fun formatRange(startTime: String, endTime: String): String {
        val start = startTime.take(10)
        val end = endTime.take(10)
        return if (start == end) start else "${start}至$end"
    }
}
