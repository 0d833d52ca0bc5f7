package com.miritro.apputils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats the server's dates ("2024-05-01T10:15:30.000Z", in UTC) for display in the phone's time
 * zone, either in a pattern or as the time elapsed since then.
 */
object DateTimeHelperElapsed {
    private const val SECOND_MILLIS: Long = 1000
    private const val MINUTE_MILLIS = 60 * SECOND_MILLIS
    private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    private const val DAY_MILLIS = 24 * HOUR_MILLIS
    private const val WEEK_MILLIS = 7 * DAY_MILLIS
    private const val MONTH_MILLIS = 4 * WEEK_MILLIS

    /**
     * With isDate the date is shown in pattern. Otherwise a time less than four weeks old is shown
     * as elapsed time ("just now", "5 minutes ago", "2 hours ago", "yesterday", "3 days ago",
     * "2 weeks ago"), and an older (or future) one in pattern. A missing or unreadable date gives "".
     */
    fun changeDateFormat(date: String?, pattern: String, isDate: Boolean): String {
        val parsed = parseServerDate(date) ?: return ""
        if (!isDate) {
            val elapsed = System.currentTimeMillis() - parsed.time
            when {
                elapsed < 0 -> {}
                elapsed < MINUTE_MILLIS -> return "just now"
                elapsed < 2 * MINUTE_MILLIS -> return "a minute ago"
                elapsed < HOUR_MILLIS -> return "${elapsed / MINUTE_MILLIS} minutes ago"
                elapsed < 2 * HOUR_MILLIS -> return "an hour ago"
                elapsed < DAY_MILLIS -> return "${elapsed / HOUR_MILLIS} hours ago"
                elapsed < 2 * DAY_MILLIS -> return "yesterday"
                elapsed < WEEK_MILLIS -> return "${elapsed / DAY_MILLIS} days ago"
                elapsed < 2 * WEEK_MILLIS -> return "a week ago"
                elapsed < MONTH_MILLIS -> return "${elapsed / WEEK_MILLIS} weeks ago"
            }
        }
        return SimpleDateFormat(pattern, Locale.getDefault()).format(parsed)
    }

    private fun parseServerDate(date: String?): Date? {
        if (date.isNullOrBlank()) {
            return null
        }
        val serverFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        serverFormat.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            serverFormat.parse(date)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
