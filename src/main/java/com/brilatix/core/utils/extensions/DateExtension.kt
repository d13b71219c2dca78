/*
 * Date parsing and formatting helpers that all use SimpleDateFormat with the default locale. Some
 * formatters print the date as it is. Those routed through formatWithTZ, and
 * getTimeWithTimeZoneOffset, first add the default zone's offset to the timestamp.
 */
package com.brilatix.core.utils.extensions

import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A null receiver returns null, and text that fails to parse is logged and returns null.
 */
infix fun String?.parseDate(formatPattern: String): Date? {
    val sdf = SimpleDateFormat(formatPattern, Locale.getDefault())
    return this?.let {
        try {
            sdf.parse(it)
        } catch (e: ParseException) {
            Timber.e(e)
            null
        }
    }
}

fun Date.formatUIDate(): String {
    val sdf = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
    return sdf.format(this)
}

// This will add time zone offset as opposed to formatUIDate()
fun Date.formatUIDateTZ(): String {
    val sdf = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
    return formatWithTZ(sdf)
}

// This will not add time zone offset to the date
fun Date.formatUITimeWithoutTZOffset(): String {
    val sdf = SimpleDateFormat("h:mm a", Locale.getDefault())
    return sdf.format(this)
}

fun Date.formatUITime(): String {
    val sdf = SimpleDateFormat("h:mm a", Locale.getDefault())
    return formatWithTZ(sdf)
}

fun Date.formatTimezoneName(): String {
    val sdf = SimpleDateFormat("z", Locale.getDefault())
    return sdf.format(this)
}

/**
 * Adds the default zone's offset at this instant to the millis and formats the shifted Date in
 * that same zone, so with an offset of +2 hours a Date that would print 10:00 AM prints 12:00 PM.
 */
private fun Date.formatWithTZ(formatter: SimpleDateFormat): String {
    val calendar = Calendar.getInstance().apply { time = this@formatWithTZ }
    val date = Date(calendar.timeInMillis + calendar.timeZone.getOffset(time))
    return formatter.format(date)
}

fun Date.formatUIDateTime(): String {
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(this)
}

fun Date.formatStartEventDateTime(): String {
    return formatWithTZ(SimpleDateFormat("EEEE, MMMM dd, yyyy h:mm a", Locale.getDefault()))
}

/**
 * Both dates are read in the default zone, so the same day means the same calendar day there.
 */
fun Date.isSameDay(secondDate: Date): Boolean {
    val firstCalendar = Calendar.getInstance()
    val secondCalendar = Calendar.getInstance()

    firstCalendar.time = this
    secondCalendar.time = secondDate

    return firstCalendar.get(Calendar.DAY_OF_YEAR) == secondCalendar.get(Calendar.DAY_OF_YEAR) &&
            firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR)
}

fun Date?.getTimeWithTimeZoneOffset(): Long? {
    if (this == null) return null
    return time + Calendar.getInstance().timeZone.getOffset(time)
}
