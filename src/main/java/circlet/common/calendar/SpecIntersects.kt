/*
 * Decides whether a calendar event spec, recurring or not, has any occurrence overlapping a time
 * window, and works out where a recurrence's last occurrence starts. intersects moves every
 * instant into the spec's timezone and caps the window at the end of the last occurrence's day,
 * using lastOccurrenceStartLocalDate. For each frequency it then jumps to near the window start
 * and tests only a few candidate occurrences instead of walking the whole series. The two
 * startThisMonth overloads find the shifted or last weekday of a month, and both the overlap test
 * and the count-based end calculation use them. startTimeAtDay and lastOccurrenceStart turn a
 * last-occurrence date back into an instant.
 */
package circlet.common.calendar

import circlet.platform.api.ATimeZone
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.aDate
import circlet.platform.api.daysBetween
import circlet.platform.api.getDayOfMonth
import circlet.platform.api.getDayOfWeek
import circlet.platform.api.getMinuteOfDay
import circlet.platform.api.getMonth
import circlet.platform.api.getWeekday
import circlet.platform.api.getYear
import circlet.platform.api.monthsBetween
import circlet.platform.api.plusDays
import circlet.platform.api.plusMonths
import circlet.platform.api.plusYears
import circlet.platform.api.toDate
import circlet.platform.api.toDateTimeAtStartOfDay
import circlet.platform.api.withDay
import circlet.platform.api.withDayOrLastMonthDay
import circlet.platform.api.withTime
import circlet.platform.api.withZone
import circlet.platform.api.yearsBetween
import kotlin.math.max
import runtime.Math

/**
 * Returns true when some occurrence starts strictly before the window end and ends strictly after
 * the window start, so intervals that only touch do not count. Each candidate occurrence moves
 * start and end by the same amount, which keeps the event's duration.
 */
fun CalendarEventSpec.intersects(_start: JodaDateTime, _end: JodaDateTime): Boolean {
    val adjustmentTimezone = timezone

    // Converting to the spec's timezone makes plusDays, month and weekday checks work on the
    // spec's local calendar.
    val start = _start.withZone(adjustmentTimezone)
    val end = _end.withZone(adjustmentTimezone)

    val eventStart = this.start.withZone(adjustmentTimezone)
    val eventEnd = this.end.withZone(adjustmentTimezone)

    // The first occurrence is the earliest, so if it starts at or after the window end, no
    // occurrence can overlap.
    if (eventStart >= end) return false
    val rr = recurrenceRule ?: return eventEnd > start
    // Null when the recurrence has no bounded end. Otherwise this is 23:59:59 on the last
    // occurrence's day, so an occurrence starting at any time that day still counts.
    val lastOccurrenceEndingDate =
        lastOccurrenceStartLocalDate(rr.ends, rr.freq, eventStart)?.toDateTimeAtStartOfDay(adjustmentTimezone)
            ?.withTime(23, 59, 59, 0)
    var intersectRegionEnd = end
    if (lastOccurrenceEndingDate != null) {
        if (lastOccurrenceEndingDate < intersectRegionEnd) intersectRegionEnd = lastOccurrenceEndingDate
        // The window lies entirely after the recurrence has ended.
        if (intersectRegionEnd < start) return false
    }
    return when (val rule = rr.freq) {
        is RecurrenceRuleFreq.Daily -> {
            // seek forward for most early occurrence
            if (eventEnd > start) return true
            // Example: with interval 2 and daysBetween returning 5, stepFactor is 4 / 2 + 1 = 3,
            // so the occurrences 6 and 8 days after the first are tested. The second candidate
            // covers rounding in the day count.
            val daysSinceAnyStart = daysBetween(eventEnd, start) - 1
            var stepFactor = Math.max(0, daysSinceAnyStart) / rule.interval
            stepFactor++
            val testStart = eventStart.plusDays((rule.interval * stepFactor))
            val testEnd = eventEnd.plusDays((rule.interval * stepFactor))

            // Candidates only move later, so once one starts at or past the region end, no later
            // one can qualify.
            if (testStart >= intersectRegionEnd) return false
            if (testEnd > start) return true

            stepFactor++
            val testStart2 = eventStart.plusDays((rule.interval * stepFactor))
            val testEnd2 = eventEnd.plusDays((rule.interval * stepFactor))

            if (testStart2 >= intersectRegionEnd) return false
            if (testEnd2 > start) return true

            return false
        }
        is RecurrenceRuleFreq.Weekly -> {
            // Weekday ordinals, matched against getDayOfWeek of each shifted date.
            val diff = rule.weekdays.map { it.ordinal }
            val daysSinceAnyStart = daysBetween(eventEnd, start) - 1
            // Counts whole interval periods before the window start, and the loop scans three
            // periods from there, day by day. Example: interval 2 and daysBetween 30 give 29 / 14
            // = 2, so periods starting 28, 42 and 56 days after the first occurrence are scanned.
            val weeksSinceAnyStart = max(0, daysSinceAnyStart) / (rule.interval * 7)
            // check next weeks on start & end date
            for (i in 0..2) {
                val weeksSinceStart = weeksSinceAnyStart + i
                for (weekday in 0..6) {
                    // Offsets grow through both loops, so the first matching day past the region
                    // end ends the search.
                    val testStart = eventStart.plusDays((rule.interval * weeksSinceStart * 7) + weekday)
                    val testEnd = eventEnd.plusDays((rule.interval * weeksSinceStart * 7) + weekday)
                    if (diff.contains(testStart.getDayOfWeek())) {
                        if (testStart >= intersectRegionEnd) return false
                        if (testEnd > start) return true
                    }
                }
            }
            return false
        }
        is RecurrenceRuleFreq.Yearly -> {
            if (eventEnd > start) return true
            // Same two-candidate scheme as Daily, but this variable holds a year count from
            // yearsBetween.
            val daysSinceAnyStart = yearsBetween(eventEnd, start) - 1
            var stepFactor = Math.max(0, daysSinceAnyStart) / rule.interval
            stepFactor++

            val testStart = eventStart.plusYears((rule.interval * stepFactor))
            val testEnd = eventEnd.plusYears((rule.interval * stepFactor))

            if (testStart >= intersectRegionEnd) return false
            if (testEnd > start) return true

            stepFactor++

            val testStart2 = eventStart.plusYears((rule.interval * stepFactor))
            val testEnd2 = eventEnd.plusYears((rule.interval * stepFactor))

            if (testStart2 >= intersectRegionEnd) return false
            if (testEnd2 > start) return true

            return false
        }
        is RecurrenceRuleFreq.MonthlyOnDate -> {
            // Counts whole interval periods of months before the window start, then tests three
            // consecutive periods. This case and MonthlyOnStartDate only shift by months, keeping
            // the day of month that plusMonths gives.
            val monthsSinceAnyStart = max(0, eventEnd.monthsBetween(start) - 1) / rule.interval
            // check next month on start & end date
            for (i in 0..2) {
                val monthsSinceStart = monthsSinceAnyStart + i
                val testStart = eventStart.plusMonths((rule.interval * monthsSinceStart))
                val testEnd = eventEnd.plusMonths((rule.interval * monthsSinceStart))

                if (testStart >= intersectRegionEnd) return false
                if (testEnd > start) return true
            }
            return false
        }
        is RecurrenceRuleFreq.MonthlyOnStartDate -> {
            val monthsSinceAnyStart = max(0, eventEnd.monthsBetween(start) - 1) / rule.interval
            // check next month on start & end date
            for (i in 0..2) {
                val monthsSinceStart = monthsSinceAnyStart + i
                val testStart = eventStart.plusMonths(rule.interval * monthsSinceStart)
                val testEnd = eventEnd.plusMonths(rule.interval * monthsSinceStart)


                if (testStart >= intersectRegionEnd) return false
                if (testEnd > start) return true
            }
            return false
        }
        is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> {
            val monthsSinceAnyStart = max(0, eventEnd.monthsBetween(start) - 1) / rule.interval
            // check next month on start & end date
            for (i in 0..2) {
                val monthsSinceStart = monthsSinceAnyStart + i
                val eventStartDate = eventStart.toDate()
                // The month k periods after the event's month. Counting from day 1 keeps the month
                // step from being clamped by shorter months.
                val thisMonthStart = eventStartDate.withDay(1).plusMonths((rule.interval * monthsSinceStart))

                val thisMonthFirstOccurrenceDate =
                    startThisMonth(thisMonthStart.getYear(), thisMonthStart.getMonth(), rule)
                // Days from the first event date to this month's occurrence. Shifting both ends by
                // this keeps time of day and duration.
                val dateDelta =
                    (eventStartDate.daysBetween(thisMonthFirstOccurrenceDate))
                val testStart = eventStart.plusDays(dateDelta)
                val testEnd = eventEnd.plusDays(dateDelta)
                if (testStart >= intersectRegionEnd) return false
                if (testEnd > start) return true
            }
            return false
        }
        is RecurrenceRuleFreq.MonthlyOnLastWeekday -> {
            // Same scheme as MonthlyOnFirstWeekday, using the last-weekday overload of
            // startThisMonth.
            val monthsSinceAnyStart = max(0, eventEnd.monthsBetween(start) - 1) / rule.interval
            // check next month on start & end date
            for (i in 0..2) {
                val monthsSinceStart = monthsSinceAnyStart + i
                val eventStartDate = eventStart.toDate()
                val thisMonthStart = eventStartDate.withDay(1).plusMonths((rule.interval * monthsSinceStart))

                val thisMonthFirstOccurrenceDate =
                    startThisMonth(thisMonthStart.getYear(), thisMonthStart.getMonth(), rule)
                val dateDelta =
                    (eventStartDate.daysBetween(thisMonthFirstOccurrenceDate))
                val testStart = eventStart.plusDays(dateDelta)
                val testEnd = eventEnd.plusDays(dateDelta)
                if (testStart >= intersectRegionEnd) return false
                if (testEnd > start) return true
            }
            return false
        }
    }
}

/**
 * Combines the given date with the event's start hour and minute in zone, with seconds and
 * milliseconds set to zero.
 */
fun CalendarEventSpec.startTimeAtDay(
    day: JodaDate,
    zone: ATimeZone
): JodaDateTime {
    val minuteOfDay = start.withZone(zone).getMinuteOfDay()
    return day.toDateTimeAtStartOfDay(zone).withTime(minuteOfDay / 60, minuteOfDay % 60, 0, 0)
}

/**
 * Returns the first start for a non-recurring event, and null when the rule's end yields no last
 * date.
 */
fun lastOccurrenceStart(
    event: CalendarEventSpec,
    adjustmentTimezone: ATimeZone
): JodaDateTime? {
    val eventStart = event.start.withZone(adjustmentTimezone)
    val rule = event.recurrenceRule ?: return eventStart
    val endDate = lastOccurrenceStartLocalDate(rule.ends, rule.freq, eventStart)
    return endDate?.let { event.startTimeAtDay(it, adjustmentTimezone) }
}

/**
 * OnDate returns its date as is, TotalCount derives the date from the count, and any other kind of
 * end yields null, meaning unbounded.
 */
fun lastOccurrenceStartLocalDate(
    ends: RecurrenceRuleEnds,
    freq: RecurrenceRuleFreq,
    start: JodaDateTime
): JodaDate? { return when (ends) {
    is RecurrenceRuleEnds.OnDate -> ends.date
    is RecurrenceRuleEnds.TotalCount -> {
        val count = ends.count
        when (freq) {
            is RecurrenceRuleFreq.Daily -> start.plusDays(freq.interval * (count - 1)).toDate()
            is RecurrenceRuleFreq.Weekly -> {
                val diff = freq.weekdays.map { it.ordinal }
                val countInWeek = freq.weekdays.size
                // An empty weekday set returns null before it can divide by zero.
                if (countInWeek == 0) return null
                // Occurrences fill each week period in weekday order. Example: two weekdays and
                // count 5 give weeksSinceStart 2 and weekDayIndex 0, the first matching day of the
                // third period.
                val weeksSinceStart = (count - 1) / countInWeek
                val weekDayIndex = (count - 1) % countInWeek
                val weekdays = (0..6).filter { diff.contains(start.plusDays((freq.interval * weeksSinceStart * 7) + it).getDayOfWeek()) }
                start.plusDays(weeksSinceStart * freq.interval * 7 + weekdays[weekDayIndex]).toDate()
            }
            is RecurrenceRuleFreq.Yearly -> start.plusYears(freq.interval * (count - 1)).toDate()
            is RecurrenceRuleFreq.MonthlyOnDate -> {
                val dayOfMonth = start.getDayOfMonth()
                // Finds the first monthly occurrence on or after start. Example: a start on the
                // 20th with day 10 gives the 10th of next month. withDayOrLastMonthDay clamps a
                // day such as 31 to the last day of a shorter month.
                val monthStart = when {
                    dayOfMonth == freq.day -> start.toDate()
                    start.getDayOfMonth() < freq.day -> start.toDate().withDayOrLastMonthDay(freq.day)
                    else -> start.toDate().withDay(1).plusMonths(1).withDayOrLastMonthDay(freq.day)
                }
                monthStart.plusMonths((count - 1) * freq.interval)
            }

            is RecurrenceRuleFreq.MonthlyOnStartDate -> start.toDate().plusMonths((count - 1) * freq.interval)

            is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> {
                // If this month's occurrence falls before the start, the series begins with next
                // month's occurrence.
                val firstWeekday = startThisMonth(start.getYear(), start.getMonth(), freq)
                val monthStart = if (firstWeekday < start.toDate()) {
                    val nextMonth = start.toDate().withDay(1).plusMonths(1)
                    startThisMonth(nextMonth.getYear(), nextMonth.getMonth(), freq)
                } else {
                    firstWeekday
                }
                val lastWeekday = monthStart.plusMonths((count - 1) * freq.interval)
                // Recomputed because the weekday's day of month differs between months, and
                // monthStart only supplies the year and month.
                startThisMonth(lastWeekday.getYear(), lastWeekday.getMonth(), freq)
            }

            is RecurrenceRuleFreq.MonthlyOnLastWeekday -> {
                val lastWeekday = startThisMonth(start.getYear(), start.getMonth(), freq)
                val monthStart = if (lastWeekday < start.toDate()) {
                    val nextMonth = start.toDate().withDay(1).plusMonths(1)
                    startThisMonth(nextMonth.getYear(), nextMonth.getMonth(), freq)
                } else {
                    lastWeekday
                }
                val nthLastWeekday = monthStart.plusMonths((count - 1) * freq.interval)
                startThisMonth(nthLastWeekday.getYear(), nthLastWeekday.getMonth(), freq)
            }
        }
    }
    else -> null
} }

fun startThisMonth(year: Int, month: Int, freq: RecurrenceRuleFreq.MonthlyOnFirstWeekday): JodaDate {
    val firstWeekInMonth = aDate(year, month, 1)
    // shift * 7 skips whole weeks, so shift 0 finds the first matching weekday and shift 1 the
    // second. Example: in a month beginning on a Wednesday with weekday Friday and shift 1, the
    // scan starts at day 8 and returns day 10.
    val shiftedFirstWeek = firstWeekInMonth.plusDays(freq.shift * 7)
    for (i in 0..6) {
        val item = shiftedFirstWeek.plusDays(i)
        if (item.getWeekday() == freq.weekday) {
            return item
        }
    }
    // Reached only when none of the seven days matches.
    return shiftedFirstWeek
}

fun startThisMonth(year: Int, month: Int, freq: RecurrenceRuleFreq.MonthlyOnLastWeekday): JodaDate {
    val firstWeekInMonth = aDate(year, month, 1)
    // The last day of the month, from which the scan goes backward. Example: in a 30-day month
    // ending on a Tuesday, weekday Sunday returns day 28.
    val firstWeekInNextMonth = firstWeekInMonth.plusMonths(1).plusDays(-1)
    for (i in 0..6) {
        val item = firstWeekInNextMonth.plusDays(-i)
        if (item.getWeekday() == freq.weekday) {
            return item
        }
    }
    return firstWeekInNextMonth
}
