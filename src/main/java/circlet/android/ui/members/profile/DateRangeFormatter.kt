/*
 * Formats a date range compactly by leaving out parts the two dates share. One SimpleDateFormat
 * for each of day, month and year is built once with the default locale. formatDateRange picks a
 * layout by comparing year, then month, then day.
 */
package circlet.android.ui.members.profile

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

internal class DateRangeFormatter(dayFormatString: String, monthFormatString: String, yearFormatString: String) {

    private val dayFormat = SimpleDateFormat(dayFormatString, Locale.getDefault())
    private val monthFormat = SimpleDateFormat(monthFormatString, Locale.getDefault())
    private val yearFormat = SimpleDateFormat(yearFormatString, Locale.getDefault())

    fun formatDateRange(from: Date, to: Date): String {
        // Default calendars use the local time zone, so fields are compared in local time and the
        // time of day is ignored.
        val fromCal = GregorianCalendar().apply { time = from }
        val toCal = GregorianCalendar().apply { time = to }

        // With day, month and year patterns, days 3 and 5 of one month give "3-5" followed by the
        // month and year. Different months in one year print the year once at the end. Different
        // years print both dates in full, and the same day prints a single date.
        return when {
            fromCal[Calendar.YEAR] != toCal[Calendar.YEAR] ->
                "${dayMonthYear(from)} - ${dayMonthYear(to)}"
            fromCal[Calendar.MONTH] != toCal[Calendar.MONTH] ->
                "${dayMonth(from)} - ${dayMonth(to)} ${year(from)}"
            fromCal[Calendar.DAY_OF_MONTH] != toCal[Calendar.DAY_OF_MONTH] ->
                "${day(from)}-${day(to)} ${monthYear(from)}"
            else -> dayMonthYear(from)
        }
    }

    private fun day(date: Date): String = dayFormat.format(date)

    private fun year(date: Date): String = yearFormat.format(date)

    private fun dayMonth(date: Date) = "${dayFormat.format(date)} ${monthFormat.format(date)}"

    private fun monthYear(date: Date) = "${monthFormat.format(date)} ${yearFormat.format(date)}"

    private fun dayMonthYear(date: Date) = "${dayFormat.format(date)} ${monthFormat.format(date)} ${yearFormat.format(date)}"
}
