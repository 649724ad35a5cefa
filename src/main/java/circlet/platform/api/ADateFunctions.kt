package circlet.platform.api

import org.joda.time.DateTimeZone

// The date calls in function form, over the properties and extensions of ADateJvm.kt and
// PrimitivesEx.kt. The plain forms carry JVM names of their own, since an extension and a plain
// function with the same parameters would clash in one file class.

fun JodaDate.getDayOfMonth(): Int = dayOfMonth

@JvmName("dayOfMonthOf")
fun getDayOfMonth(date: JodaDate): Int = date.dayOfMonth

fun JodaDateTime.getDayOfMonth(): Int = dayOfMonth

fun JodaDate.getMonth(): Int = month

@JvmName("monthOf")
fun getMonth(date: JodaDate): Int = date.month

fun JodaDateTime.getMonth(): Int = month

fun JodaDate.getYear(): Int = year

fun JodaDateTime.getYear(): Int = year

fun JodaDate.getWeekday(): Weekday = weekday

@JvmName("weekdayOf")
fun getWeekday(date: JodaDate): Weekday = date.weekday

/**
 * 0 for Sunday up to 6 for Saturday, the [Weekday] ordinal; unlike [dayOfWeek], which gives 7 for
 * Sunday.
 */
fun JodaDateTime.getDayOfWeek(): Int = weekday.ordinal

fun JodaDateTime.getMinuteOfDay(): Int = minuteOfDay

fun plusDays(date: JodaDate, days: Int): JodaDate = date.plusDays(days)

fun plusDays(dateTime: JodaDateTime, days: Int): JodaDateTime = dateTime.plusDays(days)

fun plusMonths(date: JodaDate, months: Int): JodaDate = date.plusMonths(months)

fun plusYears(date: JodaDate, years: Int): JodaDate = date.plusYears(years)

fun withDay(date: JodaDate, day: Int): JodaDate = date.withDay(day)

fun withDayOrLastMonthDay(date: JodaDate, day: Int): JodaDate = date.withDayOrLastMonthDay(day)

/**
 * Whole days from this date to [other], negative when other is earlier.
 */
fun JodaDate.daysBetween(other: JodaDate): Int = daysBetween(this, other)

fun JodaDateTime.monthsBetween(other: JodaDateTime): Int = monthsBetween(this, other)

/**
 * The instant on [date] that shows, in [zone], the same wall-clock time as this instant does there.
 */
fun JodaDateTime.toLocalTimeOnDate(zone: ATimeZone, date: JodaDate): JodaDateTime {
    val jodaZone = zone.joda
    return date.date.toDateTime(dateTime.withZone(jodaZone).toLocalTime(), jodaZone).aDateTime
}

/**
 * Wall-clock minutes in [zone] from the start of [date] to this instant: the minute of the day
 * when this falls on date, 1440 more or less for each day it lies after or before it.
 */
fun JodaDateTime.toLocalMinutesOnDate(zone: ATimeZone, date: JodaDate = withZone(zone).toDate()): Int {
    val local = withZone(zone)
    return daysBetween(date, local.toDate()) * 1440 + local.minuteOfDay
}

/**
 * The instant [minutes] wall-clock minutes after the start of this date in [zone], with the zone's
 * UTC offset taken on [offsetDate]; 1440 minutes or more run into the following days.
 */
fun JodaDate.toDateTimeFromClientLocalMinutes(minutes: Int, zone: ATimeZone, offsetDate: JodaDate): JodaDateTime {
    val offset = zone.withOffsetOnDate(offsetDate).offset
    val utcStart = date.toDateTimeAtStartOfDay(DateTimeZone.UTC)
    return utcStart.plusMinutes(minutes - offset).withZone(zone.joda).aDateTime
}

/**
 * Minutes from this instant to [other], negative when other is earlier. Each side is truncated to
 * whole minutes first, as in [KDateTime.minutesDifferenceAbs].
 */
fun JodaDateTime.minutesDifference(other: JodaDateTime): Int =
    ((other.millis / 60_000L) - (millis / 60_000L)).toInt()

fun JodaDateTime.minutesDifferenceAbs(other: JodaDateTime): Int = runtime.Math.abs(minutesDifference(other))

@JvmName("minutesDifferenceAbsOf")
fun minutesDifferenceAbs(a: JodaDateTime, b: JodaDateTime): Int = a.minutesDifferenceAbs(b)

fun JodaDate.isToday(): Boolean = this == aToday

fun JodaDate.isTomorrow(): Boolean = this == aToday.plusDays(1)

fun JodaDateTime.getMillis(): Long = millis

@JvmName("millisOf")
fun getMillis(dateTime: JodaDateTime): Long = dateTime.millis

fun KDateTime.getMillis(): Long = millis

@JvmName("millisOfKDateTime")
fun getMillis(dateTime: KDateTime): Long = dateTime.millis

fun KDate.getADate(): JodaDate = aDate

fun JodaDate.getInternal(): String = this.internal

fun ARecord.getSelector(): String = selector

fun getNow(): KDateTime = now

fun getNowMs(): Long = nowMs
