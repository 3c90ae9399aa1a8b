package com.kotlin.base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Date ranges for the list filters, as "yyyy-MM-dd HH:mm:ss" texts from the start of the first day to the end of the last. */
object DateUtils {

    class DateInterval(val startTime: String, val endTime: String)

    private fun format(calendar: Calendar) = SimpleDateFormat(DateRangeFormatter.pattern, Locale.getDefault()).format(calendar.time)

    private fun interval(firstDay: Calendar.() -> Unit, lastDay: Calendar.() -> Unit): DateInterval {
        val start = Calendar.getInstance().apply(firstDay).apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }
        val end = Calendar.getInstance().apply(lastDay).apply { set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59) }
        return DateInterval(format(start), format(end))
    }

    /** The last 30 days, today included. */
    fun getMonthInterval() = interval({ add(Calendar.DAY_OF_MONTH, -29) }, {})

    /** This calendar month up to today. */
    fun getCurrentMonthInterval() = interval({ set(Calendar.DAY_OF_MONTH, 1) }, {})

    /** The range of a quick time tag (today, yesterday, week, month, lastMonth); null for another tag. */
    fun getDateInterval(tagId: String): DateInterval? = when (tagId) {
        "today" -> interval({}, {})
        "yesterday" -> interval({ add(Calendar.DAY_OF_MONTH, -1) }, { add(Calendar.DAY_OF_MONTH, -1) })
        "week" -> interval({ add(Calendar.DAY_OF_MONTH, -6) }, {})
        "month" -> getCurrentMonthInterval()
        "lastMonth" -> interval({ add(Calendar.MONTH, -1); set(Calendar.DAY_OF_MONTH, 1) },
            { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.DAY_OF_MONTH, -1) })
        else -> null
    }
}
