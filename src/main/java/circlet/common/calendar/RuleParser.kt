/*
 * Converts recurrence rules to and from iCalendar RRULE text. print writes the frequency kind,
 * interval and end as semicolon-separated KEY=VALUE pairs; parseRecurrenceRule splits such text
 * into a map and rebuilds the rule, using parseByDay, parseByDay2 and parseUntil for BYDAY and
 * UNTIL. Both directions must agree: the weekday shift is written one higher and read back one
 * lower.
 */
package circlet.common.calendar

import circlet.platform.api.aDate
import circlet.platform.api.iCalToWeekday
import circlet.platform.api.JodaDate
import circlet.platform.api.kDate
import circlet.platform.api.Weekday
import circlet.platform.api.weekdayToICal

/**
 *  RRULE:FREQ=DAILY;UNTIL=20171231T225959Z
 *  RRULE:FREQ=DAILY;UNTIL=20171231T225959Z;INTERVAL=2
 *  RRULE:FREQ=DAILY;UNTIL=20171231T225959Z;COUNT=5
 *  RRULE:FREQ=WEEKLY;UNTIL=20171231T225959Z;BYDAY=MO,WE,SU
 *  RRULE:FREQ=WEEKLY;UNTIL=20171231T225959Z;INTERVAL=2;BYDAY=MO,WE,SU
 *  RRULE:FREQ=WEEKLY;UNTIL=20171231T225959Z;COUNT=5;BYDAY=MO,WE,SU
 *  RRULE:FREQ=MONTHLY;UNTIL=20171231T225959Z;BYDAY=4TH
 *  RRULE:FREQ=MONTHLY;UNTIL=20171231T225959Z;BYDAY=-1TH
 *  RRULE:FREQ=MONTHLY;UNTIL=20171231T225959Z;INTERVAL=2;BYDAY=4TH
 *  RRULE:FREQ=MONTHLY;UNTIL=20171231T225959Z;BYMONTHDAY=14
 *  RRULE:FREQ=MONTHLY;UNTIL=20171231T225959Z;INTERVAL=2;BYDAY=4TH;BYMONTHDAY=14
 *  RRULE:FREQ=MONTHLY;UNTIL=20171231T225959Z;COUNT=5;BYMONTHDAY=14
 *  RRULE:FREQ=YEARLY;UNTIL=20171231T225959Z;COUNT=5
 */

fun RecurrenceRule.print(): String {
    val b = StringBuilder()
    b.append("RRULE:")
    // Every branch writes INTERVAL, even when it is 1.
    when (val freq = freq) {
        is RecurrenceRuleFreq.Daily -> {
            b.append("FREQ=DAILY")
            b.append(";INTERVAL=${freq.interval}")
        }
        is RecurrenceRuleFreq.Weekly -> {
            b.append("FREQ=WEEKLY")
            b.append(";BYDAY=${freq.weekdays.joinToString(separator = ",", transform = { weekdayToICal(it) })}")
            b.append(";INTERVAL=${freq.interval}")
        }
        is RecurrenceRuleFreq.MonthlyOnDate -> {
            b.append("FREQ=MONTHLY")
            b.append(";BYMONTHDAY=${freq.day}")
            b.append(";INTERVAL=${freq.interval}")
        }
        is RecurrenceRuleFreq.MonthlyOnStartDate -> {
            // No BY part is written; the parser reads MONTHLY without a usable BYDAY or BYMONTHDAY
            // back as this kind.
            b.append("FREQ=MONTHLY")
            b.append(";INTERVAL=${freq.interval}")
        }
        is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> {
            b.append("FREQ=MONTHLY")
            // Shift is zero-based: shift 3 on Thursday prints 4TH, and the parser subtracts one to
            // restore 3.
            b.append(";BYDAY=${freq.shift + 1}${weekdayToICal(freq.weekday)}")
            b.append(";INTERVAL=${freq.interval}")
        }
        is RecurrenceRuleFreq.MonthlyOnLastWeekday -> {
            b.append("FREQ=MONTHLY")
            b.append(";BYDAY=-1${weekdayToICal(freq.weekday)}")
            b.append(";INTERVAL=${freq.interval}")
        }
        is RecurrenceRuleFreq.Yearly -> {
            b.append("FREQ=YEARLY")
            b.append(";INTERVAL=${freq.interval}")
        }
    }
    when (val ends = ends) {
        is RecurrenceRuleEnds.Never -> {
        }
        is RecurrenceRuleEnds.TotalCount -> {
            b.append(";COUNT=${ends.count}")
        }
        is RecurrenceRuleEnds.OnDate -> {
            // Dashes are dropped so parseUntil can read eight digits in year, month, day order; no
            // time part is written.
            b.append(";UNTIL=${ends.date.kDate.formattedValue.replace("-", "")}")
        }
    }
    return b.toString()
}

fun parseRecurrenceRule(value: String?): RecurrenceRule? {
    if (value == null) return null
    if (!value.startsWith("RRULE:"))
        return null
    val content = value.removePrefix("RRULE:")
    // Each part must contain '=', otherwise it[1] throws; a repeated key keeps its last value.
    val options = content.split(';').map { it.split('=').let { it[0] to it[1] }}.toMap()
    val freqText = options["FREQ"] ?: "DAILY"
    // A missing or non-numeric INTERVAL becomes 1; a missing FREQ counts as DAILY.
    val interval = options["INTERVAL"]?.toIntOrNull() ?: 1
    val freq: RecurrenceRuleFreq? = when (freqText) {
        "DAILY" -> RecurrenceRuleFreq.Daily(interval)
        "WEEKLY" -> {
            val bydayValue = options["BYDAY"]
            // Without BYDAY all seven days are used; a BYDAY made only of unknown codes gives an
            // empty list instead.
            val weekdays = bydayValue?.let { parseByDay(it) } ?: listOf(Weekday.SUNDAY, Weekday.MONDAY, Weekday.TUESDAY, Weekday.WEDNESDAY, Weekday.THURSDAY, Weekday.FRIDAY, Weekday.SATURDAY)
            RecurrenceRuleFreq.Weekly(weekdays, interval)
        }
        "MONTHLY" -> {
            val bydayValue = options["BYDAY"]
            // BYDAY counts only if it yields exactly one entry; otherwise BYMONTHDAY is tried.
            val nthWeekday = bydayValue?.let { parseByDay2(it) }?.singleOrNull()
            val byMonthDayValue = options["BYMONTHDAY"]
            val byMonthDay = byMonthDayValue?.toInt()
            // BYDAY wins, so BYDAY=4TH;BYMONTHDAY=14 becomes the fourth Thursday with shift 3, and
            // the 14 is dropped.
            if (nthWeekday != null) {
                if (nthWeekday.second == -1) {
                    RecurrenceRuleFreq.MonthlyOnLastWeekday(nthWeekday.first, interval)
                } else {
                    RecurrenceRuleFreq.MonthlyOnFirstWeekday(nthWeekday.first, nthWeekday.second - 1, interval)
                }
            } else if (byMonthDay != null) {
                RecurrenceRuleFreq.MonthlyOnDate(byMonthDay, interval)
            } else {
                RecurrenceRuleFreq.MonthlyOnStartDate(interval)
            }
        }
        "YEARLY" -> RecurrenceRuleFreq.Yearly(interval)
        else -> null
    }
    freq ?: return null
    val untilValue = options["UNTIL"]
    val until = untilValue?.let { parseUntil(it) }
    val count = options["COUNT"]?.toIntOrNull()
    // COUNT wins over UNTIL; a non-numeric COUNT or an UNTIL failing parseUntil's range checks
    // counts as absent.
    val ends = when {
        count != null -> RecurrenceRuleEnds.TotalCount(count)
        until != null -> RecurrenceRuleEnds.OnDate(until)
        else -> RecurrenceRuleEnds.Never()
    }
    return RecurrenceRule(freq, ends)

}

fun parseByDay2(text: String): List<Pair<Weekday, Int>> =
        text.split(',').mapNotNull {
            // Any four-character entry such as -1TH is read as the last weekday; its first two
            // characters are not checked.
            if (it.length == 4) {
                val wd = iCalToWeekday(it.substring(2))
                if (wd != null)
                    wd to -1
                else null
            } else if (it.length == 3) {
                val wd = iCalToWeekday(it.substring(1))
                val week = it.substring(0, 1).toIntOrNull()
                if (wd != null && week != null)
                    wd to week
                else null
            } else null
        }

fun parseByDay(text: String): List<Weekday> =
        text.split(',').mapNotNull { iCalToWeekday(it) }

private fun parseUntil(value: String): JodaDate? {

    // Returns the text, not the number, so leading zeros survive and month 07 stays 07 in the date
    // string.
    fun checkPart(part: String, min: Int?, max: Int?): String? {
        val asInt = part.toIntOrNull() ?: return null
        if (min != null) {
            if (asInt < min)
                return null
        }
        if (max != null) {
            if (asInt > max)
                return null
        }
        return part
    }

    // Only the first eight characters are read, so 20171231T225959Z gives 2017-12-31 and the time
    // is ignored; shorter input throws from substring.
    val year = checkPart(value.substring(0..3), 1970, null)
    val month = checkPart(value.substring(4..5), 1, 12)
    val date = checkPart(value.substring(6..7), 1, 31)
    return if (year != null && month != null && date != null) {
        aDate("$year-$month-$date")
    }
    else null
}
