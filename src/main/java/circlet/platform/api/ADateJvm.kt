/*
 * Bridges Joda-Time values and the platform's date types. Extension properties wrap DateTime and
 * LocalDate in JodaDateTimeImpl and JodaDateImpl, and unwrap them through dateTime and date, so
 * each arithmetic or field accessor delegates to Joda and rewraps the result. Time zones cross the
 * boundary only as string ids resolved with DateTimeZone.forID. Formatting hands the raw Joda
 * values to runtime.date functions, using the current date or time as the reference unless a
 * caller supplies one.
 */
package circlet.platform.api

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.Months
import org.joda.time.Years
import org.joda.time.format.ISODateTimeFormat

import runtime.date.DateTimeMode

val DateTime.aDateTime: JodaDateTime
    get() = JodaDateTimeImpl(this)

val LocalDate.aDate: JodaDate
    get() = JodaDateImpl(this)

/**
 * DateTimeZone.forID throws IllegalArgumentException for an id Joda does not recognise.
 */
val ATimeZoneWithOffset.joda: DateTimeZone
    get() = DateTimeZone.forID(id)

val ATimeZone.joda: DateTimeZone
    get() = DateTimeZone.forID(id)

val DateTimeZone.aTimeZone: ATimeZone
    get() {
        return ATimeZone(id)
    }

// aDateTime

fun daysBetween(a: JodaDateTime, b: JodaDateTime): Int = Days.daysBetween(a.dateTime, b.dateTime).days

/**
 * Counts whole days and is negative when b precedes a.
 */
fun daysBetween(a: JodaDate, b: JodaDate): Int = Days.daysBetween(a.date, b.date).days

/**
 * Counts only complete months, truncated toward zero.
 */
fun monthsBetween(a: JodaDateTime, b: JodaDateTime): Int = Months.monthsBetween(a.dateTime, b.dateTime).months

fun monthsBetween(a: JodaDate, b: JodaDate): Int = Months.monthsBetween(a.date, b.date).months

fun JodaDateTime.withZone(zone: ATimeZone) = dateTime.withZone(DateTimeZone.forID(zone.id)).aDateTime

val JodaDateTime.dayOfWeek: Int
    get() {
        // Joda's ISO numbering runs from 1 for Monday to 7 for Sunday, so the result stays in
        // 1..7, with any value of 0 or below mapped to 7.
        val day = dateTime.dayOfWeek
        return if (day <= 0) 7 else day
    }

fun yearsBetween(a: JodaDateTime, b: JodaDateTime): Int = Years.yearsBetween(a.dateTime, b.dateTime).years

fun JodaDateTime.plusDays(days: Int): JodaDateTime = dateTime.plusDays(days).aDateTime

fun JodaDateTime.plusMonths(months: Int): JodaDateTime = dateTime.plusMonths(months).aDateTime

fun JodaDateTime.plusYears(years: Int): JodaDateTime = dateTime.plusYears(years).aDateTime

fun JodaDateTime.plusMinutes(minutes: Int): JodaDateTime = dateTime.plusMinutes(minutes).aDateTime

fun JodaDateTime.plusSeconds(seconds: Int): JodaDateTime = dateTime.plusSeconds(seconds).aDateTime

// aDate

fun JodaDate.toDateTimeAtStartOfDay(zone: ATimeZone): JodaDateTime = date.toDateTimeAtStartOfDay(zone.joda).aDateTime

fun JodaDate.toDateTimeAtStartOfDay(): JodaDateTime = date.toDateTimeAtStartOfDay().aDateTime

fun JodaDateTime.withTime(hours: Int, minutes: Int, seconds: Int, mills: Int): JodaDateTime =
    dateTime.withTime(hours, minutes, seconds, mills).aDateTime

fun JodaDateTime.toDate(): JodaDate = dateTime.toLocalDate().aDate

// KDate and KDateTime

val KDate.aDate: JodaDate
    get() = localDate().aDate

val JodaDate.kDate: KDate
    get() = date.toKDate()

val KDateTime.aDateTime: JodaDateTime
    get() = dateTime().aDateTime

val JodaDateTime.kDateTime: KDateTime
    get() = dateTime.toKDateTime()

// ATimeZone

val String.aTimeZoneWithOffsetNow: ATimeZoneWithOffset
    get() {
        val zone = DateTimeZone.forID(this)
        // The offset is taken at the current instant, so it reflects whether daylight saving is in
        // effect now, not on any particular date.
        return ATimeZoneWithOffset(zone.id, zone.getOffset(nowMs))
    }

fun ATimeZone.withOffsetOnDate(date: JodaDate? = null): ATimeZoneWithOffset {
    // Without a date, today is taken in the JVM default zone and then placed in this zone.
    val d = date?.date ?: LocalDate.now()
    // The offset is measured at the start of that day, so a daylight saving switch later the same
    // day is not reflected.
    val time = d.toDateTimeAtStartOfDay(DateTimeZone.forID(id))
    return ATimeZoneWithOffset(id, time.utcOffset())
}

fun ATimeZone.offsetOnTime(time: JodaDateTime): Int {
    // Uses the offset at the exact instant of time rather than at the start of its day.
    return time.dateTime.withZone(DateTimeZone.forID(id)).utcOffset()
}

val JodaDateTime.millis: Long
    get() = dateTime.millis

val aNow: JodaDateTime
    get() = DateTime.now().aDateTime

val aToday: JodaDate
    get() = LocalDate.now().aDate

/**
 * The result is in the JVM default zone.
 */
fun aDateTime(millis: Long): JodaDateTime = DateTime(millis).aDateTime

/**
 * Joda's dateTimeParser accepts ISO forms with optional time and offset, and it throws
 * IllegalArgumentException on malformed text.
 */
fun aDateTime(internal: String): JodaDateTime = DateTime.parse(internal, ISODateTimeFormat.dateTimeParser()).aDateTime

fun aDate(internal: String): JodaDate = LocalDate.parse(internal).aDate

fun aDate(year: Int, month: Int, day: Int): JodaDate = LocalDate(year, month, day).aDate

// aDate

val JodaDate.dayOfMonth: Int
    get() = date.dayOfMonth

val JodaDate.month: Int
    get() = date.monthOfYear

val JodaDate.year: Int
    get() = date.year

val JodaDate.weekday: Weekday
    get() = weekday(date.dayOfWeek)

// aDateTime

val JodaDateTime.second: Int
    get() = dateTime.secondOfMinute

val JodaDateTime.minute: Int
    get() = dateTime.minuteOfHour

/**
 * Counts minutes since local midnight, so 13:05 gives 785.
 */
val JodaDateTime.minuteOfDay: Int
    get() = dateTime.minuteOfDay

val JodaDateTime.hour: Int
    get() = dateTime.hourOfDay

val JodaDateTime.dayOfMonth: Int
    get() = dateTime.dayOfMonth

val JodaDateTime.month: Int
    get() = dateTime.monthOfYear

val JodaDateTime.year: Int
    get() = dateTime.year

val JodaDateTime.weekday: Weekday
    get() = weekday(dateTime.dayOfWeek)

/**
 * Throws if day exceeds the month's length; withDayOrLastMonthDay clamps it instead.
 */
fun JodaDate.withDay(day: Int): JodaDate = date.withDayOfMonth(day).aDate

// Clamps the day to the last day of the month
fun JodaDate.withDayOrLastMonthDay(day: Int): JodaDate {
    val dom = date.dayOfMonth()
    val daysInMonth = dom.maximumValue
    // Asking for day 31 in a 30-day month gives min(30, 31) = 30.
    val newDay = runtime.Math.min(daysInMonth, day)

    return date.withDayOfMonth(newDay).aDate
}

fun JodaDate.plusDays(days: Int): JodaDate = date.plusDays(days).aDate

/**
 * Joda clamps to the month end, so the 31st plus one month in a 30-day month lands on the 30th.
 */
fun JodaDate.plusMonths(months: Int): JodaDate = date.plusMonths(months).aDate

fun JodaDate.plusYears(years: Int): JodaDate = date.plusYears(years).aDate

val clientTimeZone: ATimeZone
    get() {
        // Reads java.util's default zone, so the result depends on the host's configuration.
        val zone = java.util.TimeZone.getDefault()
        return ATimeZone(zone.id)
    }

// formatters

val JodaDate.internal: String
    get() = DEFAULT_DATE_FORMAT.print(date)

/**
 * The aToday default is evaluated on each call, so relative wording tracks the current day.
 */
fun JodaDate.formatDate(now: JodaDate = aToday): String {
    return runtime.date.formatDate(date, now.date)
}

fun JodaDateTime.formatDateTime(mode: DateTimeMode = DateTimeMode.DEFAULT, now: JodaDateTime = aNow): String {
    return runtime.date.formatDateTime(dateTime, mode, now.dateTime)
}

/**
 * Only epoch millis are passed on, so this value's zone is not forwarded to the formatter.
 */
fun JodaDateTime.formatFullDateTime(): String = runtime.date.formatFullDateTime(millis)
