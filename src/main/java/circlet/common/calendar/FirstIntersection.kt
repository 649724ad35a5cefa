/*
 * Finds the earliest date on which two repeating date rules coincide, and uses it to find an
 * event's next occurrence on or after a given moment. nextOccurrence intersects the event's rule
 * with a daily rule that starts on the search date, then drops the result if it falls past the
 * rule's end. firstIntersection first rejects pairs that hasCommonDates shows can never meet. It
 * then steps the coarser rule forward with next() and catches the finer rule up with leap() and
 * next(), for at most 100 rounds. leap() and next() together define how each rule kind moves: leap
 * jumps whole periods toward a target without passing it, and next moves to the following
 * occurrence. No state is shared between calls.
 */
package circlet.common.calendar

import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.daysBetween
import circlet.platform.api.getDayOfMonth
import circlet.platform.api.getMonth
import circlet.platform.api.getWeekday
import circlet.platform.api.monthsBetween
import circlet.platform.api.plusDays
import circlet.platform.api.plusMonths
import circlet.platform.api.plusYears
import circlet.platform.api.toDate
import circlet.platform.api.toLocalTimeOnDate
import circlet.platform.api.weekday
import circlet.platform.api.withDay
import circlet.platform.api.withDayOrLastMonthDay
import runtime.Math
import kotlin.math.abs

/**
 * Returns the date of the event's first occurrence whose start is not before fromDateTime. It
 * returns null when the event has no recurrence rule, when no occurrence is found, or when the
 * found date is past the rule's end.
 */
fun nextOccurrence(event: CalendarEventSpec, fromDateTime: JodaDateTime): JodaDate? {
    val eventRecurrenceRule = event.recurrenceRule ?: return null

    // Puts the event's local start time on fromDateTime's calendar date, in the event's timezone,
    // so the two can be compared directly.
    val eventStartTime = event.start.toLocalTimeOnDate(event.timezone, fromDateTime.toDate())
    // If today's occurrence has already started by fromDateTime, the search begins on the next
    // day. For example, an event at 09:00 checked at 10:00 is looked for from the following day.
    val startDateTime = if (eventStartTime < fromDateTime) plusDays(fromDateTime, 1) else fromDateTime

    val startDate = startDateTime.toDate()

    // Intersecting with Daily(1) from startDate turns "first common date" into "first occurrence
    // of the event on or after startDate", because the daily rule hits every day.
    val nextOccurrenceStartDate = firstIntersection(event.start.toDate(),
        eventRecurrenceRule.freq,
        startDate,
        RecurrenceRuleFreq.Daily(1))


    return nextOccurrenceStartDate?.let { lastOccurrenceStartDate ->
        val ruleEndDate = lastOccurrenceStartLocalDate(eventRecurrenceRule.ends, eventRecurrenceRule.freq, event.start)
        // The found date is kept only if it is not after the date derived from the rule's end. A
        // null end date puts no limit on it.
        if (ruleEndDate != null && lastOccurrenceStartDate > ruleEndDate) {
            null
        } else {
            lastOccurrenceStartDate
        }
    }
}

/**
 * This form has no bounding interval, so only the 100-round cap limits the search.
 */
fun firstIntersection(date1: JodaDate, freq1 : RecurrenceRuleFreq, date2: JodaDate, freq2: RecurrenceRuleFreq) =
    firstIntersection(EventRepeating(date1, freq1), EventRepeating(date2, freq2), null)

/**
 * Returns the earliest date that is an occurrence of both rules and, when interval is given, lies
 * in it. It returns null if hasCommonDates rules the pair out, if the meeting falls outside
 * interval, or if no meeting is found within 100 rounds.
 */
fun firstIntersection(firstEvent: EventRepeating, secondEvent: EventRepeating, interval: DatesInterval?): JodaDate? {
    if(!possibleToIntersect(firstEvent, secondEvent, interval)) return null
    var (first, second) = firstEvent to secondEvent
    // After this swap, first holds the rule with the higher order, so the outer loop takes the
    // larger steps while second catches up.
    if(order(first.freq) <= order(second.freq)) {
        second = first.also{first = second}
    }
    var date1 = firstEventDateOnInterval(first, interval)
    var date2 = firstEventDateOnInterval(second, interval)
    // Only date1 is raised here. If date2 is the earlier one, the loop below brings it up.
    if(date1 < date2) date1 = firstRepeatSinceDate(first, date2)

    repeat(100) {
        if(date2 < date1) {
            // leap skips many whole periods of second at once, and the while loop then walks the
            // remaining occurrences until date2 is at least date1.
            date2 = leap(date2, second.freq, date1)
        }
        while(date2 < date1) date2 = next(date2, second.freq)

        if(date1 == date2) {
            // A meeting after the interval gives null rather than a further search, because any
            // later meeting would be later still.
            return if(interval == null || interval.contains(date1)) date1 else null
        }
        // date2 overshot date1, so first advances by one occurrence and the next round tries
        // again.
        date1 = next(date1, first.freq)
    }
    return null // we don't handle situations when there is long way to first intersection, and rare cases like freq1 == Daily(100) && freq2 == Yearly(3)
}

/**
 * With an interval, each rule starts from its first occurrence at or after the interval's start,
 * so dates before the interval are never compared.
 */
private fun firstEventDateOnInterval(
    event: EventRepeating,
    interval: DatesInterval?
) = if (interval == null) event.startDate else firstRepeatSinceDate(event, interval.start)

/**
 * Returns the first occurrence on or after since, or event.startDate itself when since is not
 * after it. leap lands below since, and next covers the rest.
 */
fun firstRepeatSinceDate(event: EventRepeating, since: JodaDate): JodaDate {
    var date = leap(event.startDate, event.freq, since)
    while (date < since) {
        date = next(date, event.freq)
    }
    return date
}

/**
 * A cheap check run before the stepping search. False means the two rules can never share a date,
 * so firstIntersection returns null without looping. True does not promise that they meet.
 */
fun possibleToIntersect(firstEvent: EventRepeating, secondEvent: EventRepeating, interval: DatesInterval?) : Boolean {
    return eventCanHappen(firstEvent, interval)
            && eventCanHappen(secondEvent, interval)
            && hasCommonDates(firstEvent.startDate, firstEvent.freq,
        secondEvent.startDate, secondEvent.freq)
}

private fun eventCanHappen(event: EventRepeating, interval: DatesInterval?): Boolean {
   // A weekly rule with no weekdays has no occurrences, and next() would throw for it. An interval
   // that ends before the event starts also leaves no room for it.
   return (event.freq !is RecurrenceRuleFreq.Weekly || event.freq.weekdays.isNotEmpty())
            && (interval == null || !interval.endsBeforeDate(event.startDate))
}



/**
 * Ranks rule kinds from finest to coarsest. firstIntersection uses the rank only to choose which
 * rule drives its outer loop.
 */
fun order(freq: RecurrenceRuleFreq): Int = when(freq) {
    is RecurrenceRuleFreq.Daily -> 0
    is RecurrenceRuleFreq.Weekly -> 1
    is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> 2
    is RecurrenceRuleFreq.MonthlyOnLastWeekday -> 3
    is RecurrenceRuleFreq.MonthlyOnDate -> 4
    is RecurrenceRuleFreq.MonthlyOnStartDate -> 5
    is RecurrenceRuleFreq.Yearly -> 6
}

/**
 * For the month kinds, the result is the occurrence in the month freq.interval months after
 * start's month, never a later one in start's own month. That is why leap stops one interval short
 * for those kinds.
 */
fun next(start: JodaDate, freq: RecurrenceRuleFreq): JodaDate { return when(freq) { // return closest date after Start for given rule
    is RecurrenceRuleFreq.Daily ->
        plusDays(start, freq.interval)
    is RecurrenceRuleFreq.Weekly -> {
        // Looks first for a later selected weekday in start's own week. Indexes 0..6 count days
        // from weekStart, so plusDays(weekStart, index) is that weekday.
        for (nextInt in (getWeekday(start).ordinal+1)..6) {
            if(weekday(nextInt) in freq.weekdays) {
                return plusDays(weekStart(start), nextInt)
            }
        }
        // No selected day is left this week, so the code jumps interval weeks from this week's
        // start and takes the earliest selected index. For example, from index 3 with only index 1
        // selected and interval 2, the result is weekStart plus 15 days.
        val nextWeekStart = plusDays(weekStart(start), freq.interval*7)
        for(nextInt in 0..6) {
            if(weekday(nextInt) in freq.weekdays) {
                return plusDays(nextWeekStart, nextInt)
            }
        }
        // Reached only when weekdays is empty, which eventCanHappen keeps out of
        // firstIntersection.
        throw IllegalStateException("unexpected next for $freq")
    }
    is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> {
        // shift counts whole weeks into the target month. Shift 0 scans days 1–7 and shift 2 scans
        // days 15–21, and the scan returns the first day there that has freq.weekday.
        val nextMonthFirstWeek = plusDays(plusMonths(monthStart(start), freq.interval), freq.shift*7)
        for (offset in 0..6) {
            val nextDate = plusDays(nextMonthFirstWeek, offset)
            if (getWeekday(nextDate) == freq.weekday) {
                return nextDate
            }
        }
        throw IllegalStateException("unexpected next for $freq")
    }
    is RecurrenceRuleFreq.MonthlyOnLastWeekday -> {
        // The first day of the month after the target, minus one day, gives the target month's
        // last day. From any January day with interval 1, this is February's last day, and the
        // scan walks back up to six days to reach freq.weekday.
        val nextMonthEnd = plusDays(plusMonths(monthStart(start), freq.interval + 1), -1)
        for (offset in 0..6) {
            val nextDate = plusDays(nextMonthEnd, -offset)
            if (getWeekday(nextDate) == freq.weekday) {
                return nextDate
            }
        }
        throw IllegalStateException("unexpected next for $freq")
    }
    is RecurrenceRuleFreq.MonthlyOnDate -> {
        // Moving to day 1 before adding months keeps the month arithmetic independent of start's
        // day. The wanted day is applied last, through withDayOrLastMonthDay.
        withDayOrLastMonthDay(plusMonths(monthStart(start), freq.interval), freq.day)
    }
    is RecurrenceRuleFreq.MonthlyOnStartDate -> {
        // Uses start's own day of month, so the day carried forward is whatever the previous
        // occurrence landed on.
        withDayOrLastMonthDay(plusMonths(monthStart(start), freq.interval), getDayOfMonth(start))
    }
    is RecurrenceRuleFreq.Yearly ->
        plusYears(start, freq.interval)
} }

/**
 * Tests a necessary condition for each pair of kinds. Each case either checks the meeting
 * conditions or calls itself with the arguments swapped, so only one order of each pair holds the
 * logic. Pairs with no check return true, and a failed check falls through to false.
 */
private fun hasCommonDates(date1: JodaDate, freq1: RecurrenceRuleFreq, date2: JodaDate, freq2: RecurrenceRuleFreq) : Boolean {
    when {
        freq1 is RecurrenceRuleFreq.Daily -> when {
            freq2 is RecurrenceRuleFreq.Daily -> {
                // Both sides are counted in days. Daily(6) and Daily(10) starting 4 days apart
                // pass, and they first meet 24 days after the earlier start.
                return div(abs(daysBetween(date1,date2)), freq1.interval, freq2.interval)
            }
            // A daily step that is a whole number of weeks always lands on date1's weekday, so
            // that weekday must be selected, and the week gap must fit both week steps. Other
            // daily steps fall to the else branch and return true.
            freq2 is RecurrenceRuleFreq.Weekly && freq1.interval % 7 == 0  -> {
                if((getWeekday(date1) in freq2.weekdays)
                    && div(abs(daysBetween(weekStart(date1), weekStart(date2))) / 7, freq1.interval / 7, freq2.interval))
                    return true
            }
            else -> return true
        }
        freq1 is RecurrenceRuleFreq.Weekly -> when {
            freq2 is RecurrenceRuleFreq.Daily -> {
                return hasCommonDates(date2, freq2, date1, freq1)
            }
            freq2 is RecurrenceRuleFreq.Weekly -> {
                // A weekly pair needs a shared weekday and a week gap between their week starts
                // that is divisible by the gcd of their intervals.
                if(freq1.weekdays.intersect(freq2.weekdays).isNotEmpty()
                    && div(abs(daysBetween(weekStart(date1), weekStart(date2))) / 7, freq1.interval, freq2.interval)) {
                    return true
                }
            }
            freq2 is RecurrenceRuleFreq.MonthlyOnFirstWeekday
            -> return freq1.weekdays.contains(freq2.weekday)
            freq2 is RecurrenceRuleFreq.MonthlyOnLastWeekday
            -> return freq1.weekdays.contains(freq2.weekday)
            else -> return true
        }
        freq1 is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> when {
            freq2 is RecurrenceRuleFreq.Daily   -> return hasCommonDates(date2, freq2, date1, freq1)
            freq2 is RecurrenceRuleFreq.Weekly  -> return hasCommonDates(date2, freq2, date1, freq1)
            freq2 is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> {
                val monthsBetweenDates = abs(monthsBetween(monthStart(date1), monthStart(date2)))
                // Both rules need the same week index and weekday, and a month gap that is
                // divisible by the gcd of their month intervals.
                if(freq1.shift == freq2.shift && freq1.weekday == freq2.weekday
                    && div(monthsBetweenDates, freq1.interval, freq2.interval)) return true
            }
            freq2 is RecurrenceRuleFreq.MonthlyOnLastWeekday -> {
                val monthsBetweenDates = abs(monthsBetween(monthStart(date1), monthStart(date2)))
                // A shift above 2 means day 22 or later, where the month's last such weekday
                // always falls. Lower shifts end by day 21, so they can never be the last one.
                if((freq1.shift > 2) && freq1.weekday == freq2.weekday
                    && div(monthsBetweenDates, freq1.interval, freq2.interval)) return true
            }
            freq2 is RecurrenceRuleFreq.MonthlyOnDate -> {
                val monthsBetweenDates = abs(monthsBetween(monthStart(date1), monthStart(date2)))
                // (day-1)/7 is the date's week index. Day 15 gives 2, which matches shift 2 (days
                // 15–21). No weekday check is made here.
                if(freq1.shift == (freq2.day-1)/7 && div(monthsBetweenDates, freq1.interval, freq2.interval)) return true
            }
            freq2 is RecurrenceRuleFreq.MonthlyOnStartDate -> {
                val monthsBetweenDates = abs(monthsBetween(monthStart(date1), monthStart(date2)))
                // The same test uses date2's day, since a start-date rule repeats date2's day of
                // month.
                if(freq1.shift == (getDayOfMonth(date2)-1)/7 && div(monthsBetweenDates, freq1.interval, freq2.interval)) return true
            }
            freq2 is RecurrenceRuleFreq.Yearly -> {
                val monthsBetweenDates = abs(monthsBetween(monthStart(date1), monthStart(date2)))
                // The same day-of-month test is applied to a yearly rule, and freq2.interval is
                // passed to div as it stands.
                if(freq1.shift == (getDayOfMonth(date2)-1)/7 && div(monthsBetweenDates, freq1.interval, freq2.interval)) return true
            }
        }
        freq1 is RecurrenceRuleFreq.MonthlyOnLastWeekday -> when {
            freq2 is RecurrenceRuleFreq.Daily   -> return hasCommonDates(date2, freq2, date1, freq1)
            freq2 is RecurrenceRuleFreq.Weekly  -> return hasCommonDates(date2, freq2, date1, freq1)
            freq2 is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> return hasCommonDates(date2, freq2, date1, freq1)
            freq2 is RecurrenceRuleFreq.MonthlyOnLastWeekday -> {
                val monthsBetweenDates = abs(monthsBetween(monthStart(date1), monthStart(date2)))
                if(freq1.weekday == freq2.weekday && div(monthsBetweenDates, freq1.interval, freq2.interval)) return true
            }
            freq2 is RecurrenceRuleFreq.MonthlyOnDate  -> {
                val monthsBetweenDates = abs(monthsBetween(monthStart(date1), monthStart(date2)))
                // The last weekday of a month always falls on day 22 or later, because even a
                // 28-day month's last seven days are days 22–28. Only such dates can match it.
                if((freq2.day >= 22) && div(monthsBetweenDates, freq1.interval, freq2.interval)) return true
            }
            freq2 is RecurrenceRuleFreq.MonthlyOnStartDate -> {
                val monthsBetweenDates = abs(monthsBetween(monthStart(date1), monthStart(date2)))
                if(getDayOfMonth(date2) >= 22 && div(monthsBetweenDates, freq1.interval, freq2.interval)) return true
            }
            freq2 is RecurrenceRuleFreq.Yearly -> {
                val monthsBetweenDates = abs(monthsBetween(monthStart(date1), monthStart(date2)))
                if(getDayOfMonth(date2) >= 22 && div(monthsBetweenDates, freq1.interval, freq2.interval)) return true
            }
        }
        freq1 is RecurrenceRuleFreq.MonthlyOnDate -> when {
            freq2 is RecurrenceRuleFreq.Daily   -> return hasCommonDates(date2, freq2, date1, freq1)
            freq2 is RecurrenceRuleFreq.Weekly  -> return hasCommonDates(date2, freq2, date1, freq1)
            freq2 is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> return hasCommonDates(date2, freq2, date1, freq1)
            freq2 is RecurrenceRuleFreq.MonthlyOnLastWeekday -> return hasCommonDates(date2, freq2, date1, freq1)
            freq2 is RecurrenceRuleFreq.MonthlyOnDate -> {
                val monthsBetweenDates = abs(monthsBetween(monthStart(date1), monthStart(date2)))
                // Two fixed-date rules meet only on the same day number, with a month gap that
                // fits both intervals.
                if(freq1.day == freq2.day && div(monthsBetweenDates, freq1.interval, freq2.interval)) return true
            }
            freq2 is RecurrenceRuleFreq.MonthlyOnStartDate -> {
                val monthsBetweenDates = abs(monthsBetween(monthStart(date1), monthStart(date2)))
                if(freq1.day == getDayOfMonth(date2) && div(monthsBetweenDates, freq1.interval, freq2.interval)) return true
            }
            freq2 is RecurrenceRuleFreq.Yearly -> {
                // Against a yearly rule, only the day numbers are compared.
                if(freq1.day == getDayOfMonth(date2)) return true
            }
        }
        freq1 is RecurrenceRuleFreq.MonthlyOnStartDate -> when {
            freq2 is RecurrenceRuleFreq.Daily   -> return hasCommonDates(date2, freq2, date1, freq1)
            freq2 is RecurrenceRuleFreq.Weekly  -> return hasCommonDates(date2, freq2, date1, freq1)
            freq2 is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> return hasCommonDates(date2, freq2, date1, freq1)
            freq2 is RecurrenceRuleFreq.MonthlyOnLastWeekday -> return hasCommonDates(date2, freq2, date1, freq1)
            freq2 is RecurrenceRuleFreq.MonthlyOnDate -> {
                val monthsBetweenDates = abs(monthsBetween(monthStart(date1), monthStart(date2)))
                if(getDayOfMonth(date1) == freq2.day && div(monthsBetweenDates, freq1.interval, freq2.interval))
                    return true
            }
            freq2 is RecurrenceRuleFreq.MonthlyOnStartDate -> {
                val monthsBetweenDates = abs(monthsBetween(monthStart(date1), monthStart(date2)))
                if(getDayOfMonth(date1) == getDayOfMonth(date2) && div(monthsBetweenDates, freq1.interval, freq2.interval))
                    return true
            }
            freq2 is RecurrenceRuleFreq.Yearly -> {
                if(getDayOfMonth(date1) == getDayOfMonth(date2)) return true
            }
        }
        freq1 is RecurrenceRuleFreq.Yearly -> when {
            freq2 is RecurrenceRuleFreq.Daily -> return hasCommonDates(date2, freq2, date1, freq1)
            freq2 is RecurrenceRuleFreq.Weekly -> return hasCommonDates(date2, freq2, date1, freq1)
            freq2 is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> return hasCommonDates(date2, freq2, date1, freq1)
            freq2 is RecurrenceRuleFreq.MonthlyOnLastWeekday -> return hasCommonDates(date2, freq2, date1, freq1)
            freq2 is RecurrenceRuleFreq.MonthlyOnDate -> return hasCommonDates(date2, freq2, date1, freq1)
            freq2 is RecurrenceRuleFreq.MonthlyOnStartDate -> return hasCommonDates(date2, freq2, date1, freq1)
            freq2 is RecurrenceRuleFreq.Yearly -> {
                // A yearly pair needs the same day and month. Their intervals are not compared.
                if(getDayOfMonth(date1) == getDayOfMonth(date2)
                    && getMonth(date1) == getMonth(date2)) return true
                }
        }
    }
    // Reached when a case's check failed without returning.
    return false
}

/**
 * Steps back one day at a time until it reaches the day whose weekday orderNumber is 0. Weekly
 * index arithmetic in next() and hasCommonDates counts from this day.
 */
private fun weekStart(date: JodaDate) : JodaDate {
    var current = date
    while (getWeekday(current).orderNumber != 0) {
        current = plusDays(current, -1)
    }
    return current
}

/**
 * For example, day 17 moves by 1 - 17 = -16 days to day 1 of the same month.
 */
private fun monthStart(date: JodaDate) : JodaDate = plusDays(date, 1 - getDayOfMonth(date))

/**
 * Two sequences stepping by interval1 and interval2 from starts diff apart share a point exactly
 * when their gcd divides diff. For example, diff 4 with intervals 6 and 10 gives gcd 2, so the
 * result is true.
 */
fun div(diff: Int, interval1: Int, interval2: Int) : Boolean {
    return diff % Math.gcd(interval1, interval2) == 0
}

private fun leap(date: JodaDate, freq: RecurrenceRuleFreq, toDate: JodaDate):  JodaDate {
    // A target that is not after date needs no jump, so date is returned unchanged.
    // firstRepeatSinceDate relies on this when since comes before the start.
    if(toDate <= date) return date

    // For example, Daily(3) from Jan 1 toward Jan 11 covers 10 / 3 = 3 whole periods, landing on
    // Jan 10. Weekday and on-date monthly kinds return day 1 of the month one interval before the
    // landed month, so next() reaches the landed month's occurrence; start-date monthly and yearly
    // kinds return an occurrence.
    return when(freq) { // jump forward by whole periods without passing toDate
        is RecurrenceRuleFreq.Daily ->
            plusDays(date, freq.interval * (daysBetween(date, toDate) / freq.interval))
        is RecurrenceRuleFreq.Weekly ->
            plusDays(date, freq.interval * 7 * (daysBetween(date, toDate) / (freq.interval * 7)))
        is RecurrenceRuleFreq.MonthlyOnFirstWeekday ->
            plusMonths(withDay(date,1), freq.interval * maxOf(monthsBetween(date, toDate) / freq.interval - 1, 0))
        is RecurrenceRuleFreq.MonthlyOnLastWeekday ->
            plusMonths(withDay(date,1), freq.interval * maxOf(monthsBetween(date, toDate) / freq.interval - 1, 0))
        is RecurrenceRuleFreq.MonthlyOnDate ->
            plusMonths(withDay(date,1), freq.interval * maxOf(monthsBetween(date, toDate) / freq.interval - 1, 0))
        is RecurrenceRuleFreq.MonthlyOnStartDate ->
            plusMonths(date, freq.interval * (monthsBetween(date, toDate) / freq.interval))
        is RecurrenceRuleFreq.Yearly ->
            plusYears(date, freq.interval * (monthsBetween(date, toDate) / 12 / freq.interval))
    }
}
