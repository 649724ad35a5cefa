/*
 * Turns epoch milliseconds and Joda date values into short display strings, choosing a pattern by
 * comparing the value with a reference "now" that defaults to the current clock. The Long
 * overloads convert in Joda's default zone and delegate to the LocalDate and DateTime overloads,
 * which hold the choice logic and can be given a fixed now. The shared formatters are immutable
 * Joda formatters reused across calls.
 */
package runtime.date

import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

private val endash = "\u2013"

private val thinsp = "\u2009"

/**
 * Patterns join day, month and year with non-breaking spaces, so a printed date stays on one line
 * when text wraps.
 */
private val dateFormatter = DateTimeFormat.forPattern("d\u00a0MMM\u00a0YYYY")

private val withoutYearDateFormatter = DateTimeFormat.forPattern("d\u00a0MMM")

private val dayOnlyDateFormatter = DateTimeFormat.forPattern("d")

private val fullDateTimeFormatter = DateTimeFormat.forPattern("d\u00a0MMM\u00a0YYYY HH:mm")

private val timeOnlyFormatter = DateTimeFormat.forPattern("HH:mm")

private val fullWithoutYearDateTimeFormatter = DateTimeFormat.forPattern("d\u00a0MMM HH:mm")

fun formatDate(epochMillis: Long, nowMillis: Long? = null): String {
    // A null nowMillis means the current instant.
    val now = nowMillis?.let(::DateTime) ?: DateTime()
    return formatDate(DateTime(epochMillis).toLocalDate(), now.toLocalDate())
}

/**
 * The year is printed only when it differs from now's year, so a date in the current year gives "5
 * Mar" and one from another year gives "5 Mar" followed by the year.
 */
fun formatDate(dateTime: LocalDate, now: LocalDate): String =
    if (dateTime.year == now.year) {
        withoutYearDateFormatter.print(dateTime)
    } else {
        dateFormatter.print(dateTime)
    }

fun formatDateTime(epochMillis: Long, mode: DateTimeMode = DateTimeMode.DEFAULT, nowMillis: Long? = null): String =
    formatDateTime(DateTime(epochMillis), mode, nowMillis?.let(::DateTime) ?: DateTime())

fun formatDateTime(dateTime: DateTime, mode: DateTimeMode, now: DateTime): String =
    when {
        // A dateTime after now gets the full date and time in every mode, so the duration below is
        // never negative.
        now.isBefore(dateTime) -> fullDateTimeFormatter.print(dateTime)
        else -> {
            val duration = Duration(dateTime, now)
            when {
                // Branches are tried in order, so each default-mode test only sees values older
                // than the previous threshold. For example, 125 seconds back gives standardMinutes
                // 2 and "2m ago". A default-mode value from another year falls through to the full
                // format.
                mode.isDefault() && duration.standardMinutes < 1 -> "just now"
                mode.isDefault() && duration.standardHours < 1 -> "${duration.standardMinutes}m\u00a0ago"
                mode.isDefault() && dateTime.withTimeAtStartOfDay() == now.withTimeAtStartOfDay() -> timeOnlyFormatter.print(dateTime)
                mode.isDefault() && dateTime.year == now.year -> fullWithoutYearDateTimeFormatter.print(dateTime)
                // Table mode zero-pads the day and adds the year only for other years.
                mode.isTable() && dateTime.year == now.year -> DateTimeFormat.forPattern("dd\u00a0MMM HH:mm").print(dateTime)
                mode.isTable() -> DateTimeFormat.forPattern("dd\u00a0MMM\u00a0YYYY HH:mm").print(dateTime)
                // Compact mode narrows step by step: time of day for the same date, weekday name
                // within the same week-based week, month and day within the year, and otherwise
                // the year alone.
                mode.isCompact() && dateTime.dayOfYear() == now.dayOfYear() && dateTime.year() == now.year() ->
                    DateTimeFormat.forPattern("HH:mm").print(dateTime)
                mode.isCompact() && dateTime.weekOfWeekyear == now.weekOfWeekyear && dateTime.weekyear == now.weekyear -> DateTimeFormat.forPattern("E").print(dateTime)
                mode.isCompact() && dateTime.year() == now.year() -> DateTimeFormat.forPattern("MMM\u00a0dd").print(dateTime)
                mode.isCompact() -> DateTimeFormat.forPattern("YYYY").print(dateTime)
                else -> fullDateTimeFormatter.print(dateTime)
            }
        }
    }

fun formatFullDateTime(epochMillis: Long): String = fullDateTimeFormatter.print(epochMillis)

/**
 * Leaves out the parts both ends share. The year is appended only when the start's year differs
 * from the current year, a span within one month prints just the start day (for example "3–7
 * Mar"), and equal days give a single date. Both ends are read in the default zone.
 */
fun formatTimeSpan(from: Long, to: Long): String {
    val now = LocalDate()
    val fromDate = LocalDate(from)
    val toDate = LocalDate(to)
    var yearFormatter = when {
        now.year != fromDate.year -> dateFormatter
        else -> withoutYearDateFormatter
    }

    return when {
        fromDate.year != toDate.year -> yearFormatter.print(fromDate) + thinsp + endash + thinsp + yearFormatter.print(toDate)
        fromDate.monthOfYear() != toDate.monthOfYear() -> withoutYearDateFormatter.print(fromDate) +
            thinsp + endash + thinsp + yearFormatter.print(toDate)
        fromDate.dayOfMonth != toDate.dayOfMonth -> dayOnlyDateFormatter.print(fromDate) + endash +
            yearFormatter.print(toDate)
        else -> yearFormatter.print(fromDate)
    }
}

fun setDefaultLocale(name: String) {
    // no-op on jvm
}

fun setDefaultTimeZone(name: String) {
    // Changes the process-wide java.util.TimeZone default; TimeZone.getTimeZone turns an unknown
    // name into GMT.
    TimeZone.setDefault(TimeZone.getTimeZone(name))
}

/**
 * Any failure from DateTimeZone.forID, such as an unrecognised id, becomes null instead of an
 * exception.
 */
fun dateTimeZoneForIdOrNull(id: String): DateTimeZone? = try { DateTimeZone.forID(id) } catch (e: Throwable) { null }
