/*
 * Bridges the string-backed KDate and KDateTime values to Joda-Time, adding comparison,
 * arithmetic, formatting and offset helpers. Each operation parses the stored ISO string into a
 * Joda DateTime or LocalDate and works on that. Results are printed back through one of the two
 * ISO formatters, so each returned value carries a freshly printed string. The only shared state
 * is the pair of formatter constants, and "now" values come from the system clock in the default
 * zone.
 */
package circlet.platform.api

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat
import runtime.date.DateFormat
import java.util.concurrent.TimeUnit

/**
 * Prints date only as yyyy-MM-dd, with no time or zone.
 */
val DEFAULT_DATE_FORMAT: DateTimeFormatter = ISODateTimeFormat.date()
/**
 * Prints full date-time with milliseconds and UTC offset, e.g. 2024-03-05T10:15:30.500+01:00.
 */
private val DEFAULT_DATE_TIME_FORMAT = ISODateTimeFormat.dateTime()

val today: KDate
    get() = KDate(DEFAULT_DATE_FORMAT.print(LocalDate.now()))

val now: KDateTime
    get() = KDateTime(DEFAULT_DATE_TIME_FORMAT.print(DateTime.now()))

/**
 * DateTime(0L) is in the default zone, so in zones west of UTC this prints 1969-12-31.
 */
val epochStart: KDate
    get() =  KDate(DEFAULT_DATE_FORMAT.print(DateTime(0L)))

val nowMs: Long
    get() = DateTime.now().millis

fun KDate.localDate()  = LocalDate.parse(formattedValue)!!

fun KDateTime.dateTime() = DateTime.parse(value)!!

/**
 * A date-only string parses to midnight in the default zone, and the KDate comparisons, arithmetic
 * and getters below all rely on it.
 */
fun KDate.dateTime() = DateTime.parse(formattedValue, ISODateTimeFormat.dateTimeParser())!!

fun DateTime.toKDate() = KDate(DEFAULT_DATE_FORMAT.print(this))

fun DateTime.toKDateTime() = KDateTime(DEFAULT_DATE_TIME_FORMAT.print(this))

fun LocalDate.toKDate() = KDate(DEFAULT_DATE_FORMAT.print(this))

fun Long.toKDate() = DateTime(this).toKDate()

fun Long.toKDateTime() = DateTime(this).toKDateTime()

fun kDate(year: Int, month: Int, day: Int) = LocalDate(year, month, day).toKDate()

fun KDate.format(format: DateFormat): String = format.jodaTimeFormatter.print(localDate())

fun JodaDate.format(format: DateFormat): String = format.jodaTimeFormatter.print(date)

fun KDate.isBefore(other: KDate): Boolean = dateTime().isBefore(other.dateTime())

/**
 * Both sides become calendar days in the default zone, so only year, month and day are compared.
 */
fun KDate.isSame(other: KDate): Boolean = LocalDate(other.dateTime(), dateTime().zone) == LocalDate(this.dateTime())

fun KDate.isAfter(other: KDate): Boolean = dateTime().isAfter(other.dateTime())

val KDate.startOfYear: KDate
get() = dateTime().withDayOfYear(1).toKDate()

val KDate.endOfYear: KDate
    get() = dateTime().withMonthOfYear(12).withDayOfMonth(31).toKDate()

/**
 * Only hour and minute are zeroed, so 10:15:30.500 becomes 00:00:30.500.
 */
val KDateTime.startOfDay: KDateTime
    get() = dateTime().withHourOfDay(0).withMinuteOfHour(0).toKDateTime()

val KDate.weekday: Int
    get() = dateTime().dayOfWeek.let { if (it == 7) 0 else it } // Joda gives 1 for Monday, 7 for Sunday; Sunday becomes 0

val KDate.date: Int
    get() = dateTime().dayOfMonth

operator fun KDate.compareTo(another: KDate): Int =
    dateTime().compareTo(another.dateTime())

/**
 * Months are applied before days: Jan 31 plus one month and one day gives Feb 28 (clamped), then
 * Mar 1 in a non-leap year.
 */
fun KDate.plus(span: KDateSpan): KDate =
    dateTime().plusMonths(span.months).plusDays(span.days).toKDate()

fun KDate.minus(span: KDateSpan): KDate =
    dateTime().minusMonths(span.months).minusDays(span.days).toKDate()

fun KDateTime.format(format: DateFormat): String =
    format.jodaTimeFormatter.print(dateTime())

fun JodaDateTime.format(format: DateFormat): String =
    format.jodaTimeFormatter.print(dateTime)

fun KDateTime.isBefore(other: KDateTime): Boolean =
    dateTime().isBefore(other.dateTime())

fun KDateTime.isAfter(other: KDateTime): Boolean =
    dateTime().isAfter(other.dateTime())

fun KDateTime.isSame(other: KDateTime): Boolean =
    dateTime().isEqual(other.dateTime())

/**
 * Compares parsed instants, not strings; returns null for an empty list, and on ties keeps the
 * earlier element because only a strictly later value replaces it.
 */
fun List<KDateTime>.max(): KDateTime? {
    val iterator = this.iterator()
    if (!iterator.hasNext()) {
        return null
    } else {
        var max = iterator.next()
        if (!iterator.hasNext()) {
            return max
        } else {
            var maxValue = max!!.dateTime()
            do {
                val e: KDateTime = iterator.next()
                val v = e.dateTime()
                if (maxValue.compareTo(v) < 0) {
                    max = e
                    maxValue = v
                }
            } while (iterator.hasNext())

            return max
        }
    }
}

fun KDateTime.plus(span: KDateSpan): KDateTime =
    dateTime().plusMonths(span.months).plusDays(span.days).toKDateTime()

fun KDateTime.minus(span: KDateSpan): KDateTime =
    dateTime().minusMonths(span.months).minusDays(span.days).toKDateTime()

/**
 * Packs month and day into one number, ignoring year, with 31 slots per month: March 5 gives
 * 2*31+5 = 67, range 1 to 372.
 */
fun dayEncoded(dateTime: DateTime?): Int? =
    if (dateTime != null)
        (dateTime.monthOfYear - 1) * 31 + dateTime.dayOfMonth
    else
        null

/**
 * Inverse of dayEncoded, returning (month, day): 67 gives (3, 5); 31 leaves remainder 0, so it
 * maps to (1, 31).
 */
fun birthDayDecode(birthDay: Int): Pair<Int, Int> {
    val days = birthDay % 31
    return if (days == 0)
        Pair(birthDay / 31, 31)
    else
        Pair(birthDay / 31 + 1, days)
}

operator fun KDateTime.compareTo(another: KDateTime): Int =
    dateTime().compareTo(another.dateTime())

val KDateTime.millis: Long get() =
    dateTime().millis

fun KDateTime.utcOffset(): Int  = dateTime().utcOffset()

/**
 * Offset in minutes at this instant, so it follows daylight saving changes in the value's zone.
 */
fun DateTime.utcOffset(): Int = TimeUnit.MILLISECONDS.toMinutes( zone.getOffset(millis).toLong()).toInt()

/**
 * With keepLocalTime the instant is first shifted by (current offset - target) minutes, so
 * wall-clock time stays: 10:00 at +60 to +120 moves to 09:00 +60, shown as 10:00 +120.
 */
fun KDateTime.utcOffset(minutes: Int, keepLocalTime: Boolean = false) : KDateTime =
                        if(keepLocalTime) {
                            dateTime().plusMinutes(utcOffset() - minutes).utcOffset(minutes)
                        } else {
                            dateTime().utcOffset(minutes)
                        }.toKDateTime()

/**
 * Converts minutes to milliseconds for a fixed-offset zone.
 */
private fun DateTime.utcOffset(minutes : Int): DateTime = withZone(DateTimeZone.forOffsetMillis(minutes * 60 * 1000))

fun KDate.kDateTime(): KDateTime = dateTime().toKDateTime()

fun KDateTime.kDate(): KDate = dateTime().toKDate()

fun KDateTime.addMinutes(minutes : Int): KDateTime = dateTime().plusMinutes(minutes).toKDateTime()

fun KDateTime.subtractMinutes(minutes : Int): KDateTime = addMinutes(-minutes)

fun KDateTime.addSeconds(seconds : Int): KDateTime = dateTime().plusSeconds(seconds).toKDateTime()

fun KDateTime.subtractSeconds(seconds : Int): KDateTime = dateTime().minusSeconds(seconds).toKDateTime()

/**
 * Valid only if the stored value parses as an ISO date-time.
 */
fun KDateTime.isValid(): Boolean =
    try {
        dateTime()
        true
    } catch (e: IllegalArgumentException) {
        false
    }

/**
 * Minutes since local midnight in the value's own parsed zone.
 */
val KDateTime.minutesOfDay: Int get() =
    dateTime().minuteOfDay
