/*
 * Holds a meeting's editable time and recurrence settings as reactive properties and derives a
 * CalendarEventSpec from them. Inputs are seeded from an existing spec when one is given, else
 * from the initial time or date, else from suggestions based on the current time. Outputs such as
 * recurrenceRuleFreq, recurrenceRuleEnds, recurrenceRule and occurrence are cellProperty cells
 * rebuilt from the inputs' live values. Listeners registered in init keep inputs consistent: a new
 * start date resyncs a single chosen weekday, the monthly kind and the end date, while timeRange,
 * startMinutes and duration update each other and stay within one day. All listeners are bound to
 * the given lifetime.
 */
package circlet.meetings.vm

import circlet.common.calendar.RecurrenceRuleFreq
import circlet.common.calendar.next
import circlet.platform.api.JodaDate
import circlet.common.calendar.CalendarEventSpec
import circlet.common.calendar.RecurrenceRule
import circlet.common.calendar.RecurrenceRuleEnds
import circlet.platform.api.ATimeZone
import circlet.platform.api.JodaDateTime
import circlet.platform.api.Weekday
import circlet.platform.api.aNow
import circlet.platform.api.aToday
import circlet.platform.api.dayOfMonth
import circlet.platform.api.minutesDifferenceAbs
import circlet.platform.api.minutesOfDay
import circlet.platform.api.month
import circlet.platform.api.now
import circlet.platform.api.plusDays
import circlet.platform.api.plusMonths
import circlet.platform.api.toDate
import circlet.platform.api.toDateTimeFromClientLocalMinutes
import circlet.platform.api.toLocalMinutesOnDate
import circlet.platform.api.weekday
import circlet.platform.api.withZone
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.Math
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.cellProperty
import runtime.reactive.live
import runtime.reactive.mutableProperty
import runtime.reactive.skip

/**
 * Steps count - 1 times from start with next, so a count of 1 returns start itself and a count of
 * 3 returns the second step after it; a count of zero or less makes repeat run no times and also
 * returns start. A weekly frequency with no weekdays returns null before any stepping.
 */
fun lastOccurrenceDate(
    start: JodaDate,
    freq: RecurrenceRuleFreq,
    count: Int
): JodaDate? {
    if (freq is RecurrenceRuleFreq.Weekly) {
        if (freq.weekdays.none()) {
            return null
        }
    }
    var next = start
    repeat(count - 1) { next = next(next, freq) }
    return next
}

/**
 * suggestionOfDayPeriod's end, in minutes of the day, decides when a new meeting defaults to
 * tomorrow; adjustmentTimezone converts between absolute date-times and a local date plus minutes.
 */
class OccurrenceRuleVM(
    override val lifetime: Lifetime,
    val suggestionOfDayPeriod: MinutesOfDayRange,
    val adjustmentTimezone: ATimeZone,
    spec: CalendarEventSpec?,
    initialTime: JodaDateTime?,
    initialDate: JodaDate?
) : Lifetimed {

    /**
     * Current minutes of the day rounded up to a full hour: 14:05 is 845, and (845 + 59) / 60 * 60
     * = 900, i.e. 15:00; an exact hour stays as it is. Being lazy, it is computed once on first
     * use and never refreshed.
     */
    private val currentTimeRoundUp: Int by lazy {
        val minutesFullHour = 60
        (now.minutesOfDay + minutesFullHour - 1) / minutesFullHour * minutesFullHour
    }

    private val initialRule: RecurrenceRule? = spec?.recurrenceRule

    //Inputs
    val isNew = spec == null
    /**
     * Starts true only when the spec carries a recurrence rule; while it is false, recurrenceRule
     * yields null.
     */
    val recurrent = mutableProperty(initialRule != null)
    /**
     * Priority order: the spec's start converted to adjustmentTimezone, then initialDate, then
     * initialTime's date, and otherwise today, or tomorrow when suggestNextDay holds.
     */
    val startDate: MutableProperty<JodaDate> = mutableProperty(
        spec?.start?.withZone(adjustmentTimezone)?.toDate() ?: initialDate
        ?: initialTime?.toDate() ?: if (suggestNextDay())
            aToday.plusDays(1)
        else
            aToday
    )
    /**
     * Start as minutes of the local day in adjustmentTimezone; without a spec or initialTime,
     * suggestMinutesFromNow supplies the value.
     */
    val startMinutes = mutableProperty(spec?.start?.let { it.toLocalMinutesOnDate(adjustmentTimezone) }
        ?: initialTime?.let { initialTime.toLocalMinutesOnDate(adjustmentTimezone) }
        ?: suggestMinutesFromNow())
    /**
     * Existing meetings keep the absolute minute gap between end and start; new ones default to 30
     * minutes.
     */
    val duration = mutableProperty(spec?.let { minutesDifferenceAbs(it.end, it.start) } ?: 30)
    /**
     * Without an existing rule the kind defaults to Weekly, so turning recurrent on yields a
     * weekly rule; all four monthly variants collapse to Monthly.
     */
    val repeatKind = mutableProperty(
        when (initialRule?.freq) {
            null -> RepeatKind.Weekly
            is RecurrenceRuleFreq.Daily -> RepeatKind.Daily
            is RecurrenceRuleFreq.Weekly -> RepeatKind.Weekly
            is RecurrenceRuleFreq.MonthlyOnFirstWeekday,
            is RecurrenceRuleFreq.MonthlyOnLastWeekday,
            is RecurrenceRuleFreq.MonthlyOnDate,
            is RecurrenceRuleFreq.MonthlyOnStartDate -> RepeatKind.Monthly
            is RecurrenceRuleFreq.Yearly -> RepeatKind.Yearly
        }
    )
    /**
     * Weekly rules keep their weekdays; otherwise only the start date's weekday is selected, which
     * lets init move that single day along with the start date.
     */
    val days = mutableProperty(
        (initialRule?.freq as? RecurrenceRuleFreq.Weekly)?.weekdays ?: listOf(startDate.value.weekday)
    )
    /**
     * Each frequency carries its own interval, copied here; a spec without a rule defaults to 1.
     */
    val interval: MutableProperty<Int> = mutableProperty(
        when (val freq = initialRule?.freq) {
            null -> 1
            is RecurrenceRuleFreq.Daily -> freq.interval
            is RecurrenceRuleFreq.Weekly -> freq.interval
            is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> freq.interval
            is RecurrenceRuleFreq.MonthlyOnLastWeekday -> freq.interval
            is RecurrenceRuleFreq.MonthlyOnDate -> freq.interval
            is RecurrenceRuleFreq.MonthlyOnStartDate -> freq.interval
            is RecurrenceRuleFreq.Yearly -> freq.interval
        }
    )

    /**
     * Only monthly frequencies choose a specific kind; every other case falls back to OnDate.
     */
    val monthlyRepeatKind = mutableProperty(
        when (initialRule?.freq) {
            is RecurrenceRuleFreq.MonthlyOnDate,
            is RecurrenceRuleFreq.MonthlyOnStartDate -> MonthlyRepeatKind.OnDate

            is RecurrenceRuleFreq.MonthlyOnLastWeekday -> MonthlyRepeatKind.OnLastWeekday
            is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> MonthlyRepeatKind.OnFirstWeekday

            else -> MonthlyRepeatKind.OnDate
        }
    )

    /**
     * Pair of start and end minutes within the day: a start of 540 with a 30-minute duration gives
     * (540, 570). init keeps it in step with startMinutes and duration.
     */
    val timeRange: MutableProperty<Pair<Int, Int>> =
        mutableProperty(startMinutes.value to startMinutes.value + duration.value)

    /**
     * Rebuilt from whichever live inputs the chosen branch reads.
     */
    val recurrenceRuleFreq: Property<RecurrenceRuleFreq> = cellProperty {
        val kind = repeatKind.live
        when (kind) {
            RepeatKind.Daily -> RecurrenceRuleFreq.Daily(interval.live)
            RepeatKind.Weekly -> RecurrenceRuleFreq.Weekly(days.live, interval.live)

            RepeatKind.Monthly -> {
                when (monthlyRepeatKind.live) {
                    // Repeats on the start date's day of the month, e.g. the 17th.
                    MonthlyRepeatKind.OnDate -> RecurrenceRuleFreq.MonthlyOnDate(startDate.live.dayOfMonth, interval.live)
                    // The second argument is the zero-based index of the weekday within the month:
                    // day 15 gives (15 - 1) / 7 = 2, the third such weekday.
                    MonthlyRepeatKind.OnFirstWeekday -> RecurrenceRuleFreq.MonthlyOnFirstWeekday(
                        startDate.live.weekday,
                        (startDate.live.dayOfMonth - 1) / 7,
                        interval.live
                    )
                    // Only the weekday is passed; possibleMonthlyRepeatKinds offers this kind only
                    // for start dates in the month's last seven days.
                    MonthlyRepeatKind.OnLastWeekday -> RecurrenceRuleFreq.MonthlyOnLastWeekday(
                        startDate.live.weekday,
                        interval.live
                    )
                }
            }


            RepeatKind.Yearly -> RecurrenceRuleFreq.Yearly(interval.live)
        }
    }
    /**
     * Combines startDate with startMinutes read as local time in adjustmentTimezone.
     */
    val start: Property<JodaDateTime> = cellProperty {
        startDate.live.toDateTimeFromClientLocalMinutes(
            startMinutes.live,
            adjustmentTimezone,
            startDate.live
        )
    }
    /**
     * Adds duration to startMinutes on the same date; init keeps that sum below 1440.
     */
    val end: Property<JodaDateTime> = cellProperty {
        startDate.live.toDateTimeFromClientLocalMinutes(
            startMinutes.live + duration.live,
            adjustmentTimezone,
            startDate.live
        )
    }

    /**
     * Read as the current sum, e.g. 540 + 30 = 570.
     */
    val endMinutes: Int by cellProperty { startMinutes.live + duration.live }

    /**
     * True only for a new meeting whose computed start lies before the current moment; existing
     * meetings are never flagged.
     */
    val newMeetingScheduledInPast: Property<Boolean> = cellProperty {
        isNew && start.live < aNow
    }


    /**
     * A date falls in the month's last week when seven days later lands in another month: in a
     * 31-day month the 25th plus 7 is the next month's 1st, so OnLastWeekday is offered, while the
     * 24th plus 7 is the 31st, so it is not.
     */
    val possibleMonthlyRepeatKinds: Property<List<MonthlyRepeatKind>> = cellProperty {
        val nextWeek = startDate.live.plusDays(7)
        if (nextWeek.month == startDate.live.month) {
            //the start date is NOT in the last week of the month
            //OnLastWeekday is not available
            listOf(MonthlyRepeatKind.OnDate, MonthlyRepeatKind.OnFirstWeekday)
        } else {
            //the start date is in the last week of the month
            listOf(
                MonthlyRepeatKind.OnDate,
                MonthlyRepeatKind.OnFirstWeekday,
                MonthlyRepeatKind.OnLastWeekday
            )
        }
    }

    /**
     * Maps the spec's rule ending to Ends; no rule at all means Never.
     */
    var ends = mutableProperty(
        when (spec?.recurrenceRule?.ends) {
            null -> Ends.Never
            is RecurrenceRuleEnds.Never -> Ends.Never
            is RecurrenceRuleEnds.TotalCount -> Ends.FromCount
            is RecurrenceRuleEnds.OnDate -> Ends.OnDate
        }
    )

    /**
     * An existing OnDate end is kept; otherwise a month from today is prepared for when ends
     * switches to OnDate.
     */
    var endDate = mutableProperty(
        when (val ends = spec?.recurrenceRule?.ends) {
            null,
            is RecurrenceRuleEnds.Never,
            is RecurrenceRuleEnds.TotalCount -> aToday.plusMonths(1)
            is RecurrenceRuleEnds.OnDate -> ends.date
        }
    )
    /**
     * An existing TotalCount is kept; otherwise 5 occurrences is the default.
     */
    var total = mutableProperty(
        when (val ends = spec?.recurrenceRule?.ends) {
            is RecurrenceRuleEnds.TotalCount -> ends.count
            null,
            is RecurrenceRuleEnds.Never,
            is RecurrenceRuleEnds.OnDate -> 5
        }
    )

    //Outputs
    val recurrenceRuleEnds: Property<RecurrenceRuleEnds> = cellProperty {
        // Only the value matching the chosen ending is used; the others are kept but ignored.
        when (ends.live) {
            Ends.Never -> RecurrenceRuleEnds.Never()
            Ends.OnDate -> RecurrenceRuleEnds.OnDate(endDate.live)
            Ends.FromCount -> RecurrenceRuleEnds.TotalCount(total.live)
        }
    }

    //null if the meeting is not recurrent
    val recurrenceRule: Property<RecurrenceRule?> = cellProperty {
        if (!recurrent.live) {
            null
        } else {
            RecurrenceRule(recurrenceRuleFreq.live, recurrenceRuleEnds.live)
        }
    }
    /**
     * Bundles start, end, the optional rule and adjustmentTimezone into the spec; the false
     * argument is passed as is.
     */
    val occurrence: Property<CalendarEventSpec> = cellProperty {
        CalendarEventSpec(
            start.live,
            end.live,
            recurrenceRule.live,
            false,
            adjustmentTimezone
        )
    }


    init {
        // skip(1) drops the current value, so only later date changes run this. A single selected
        // weekday follows the new date, while a multi-day selection is left alone.
        startDate.skip(1).forEach(lifetime) {
            if (days.value.size == 1) {
                days.value = listOf(it.weekday)
            }
            // When the new date is no longer in the month's last week, OnLastWeekday is no longer
            // offered, so it is replaced by OnFirstWeekday.
            if (it.plusDays(7).month == it.month && monthlyRepeatKind.value == MonthlyRepeatKind.OnLastWeekday) {
                monthlyRepeatKind.value = MonthlyRepeatKind.OnFirstWeekday
            }
            // The recurrence end date moves to the day after the start whenever it is not later
            // than the start.
            if (endDate.value <= it) {
                endDate.value = it.plusDays(1)
            }
        }

        // Edits to the range are split back into inputs. A moved start updates startMinutes;
        // otherwise an end at least 5 minutes later sets duration, so (540, 600) gives 60; a
        // shorter range keeps the duration and moves the start back, clamped at 0, so (540, 542)
        // with duration 30 sets the start to 510.
        timeRange.forEach(lifetime) {
            if (startMinutes.value != it.first) {
                startMinutes.value = it.first
            } else if (it.second >= it.first + 5) {
                duration.value = it.second - it.first
            } else {
                startMinutes.value = Math.max(0, it.first - duration.value)
            }
        }

        // 1440 is the number of minutes in a day
        startMinutes.forEach(lifetime) {
            // Values of 1440 or more are clamped to 1439 instead of updating timeRange.
            if (it >= 1440) {
                startMinutes.value = 1439
            } else {
                // timeRange's listener sees an unchanged start here and writes the same duration
                // back.
                timeRange.value = startMinutes.value to startMinutes.value + duration.value
            }
        }

        duration.forEach(lifetime) {
            // The meeting must end within the day: a start of 1400 with duration 60 reaches 1460,
            // so duration becomes 1440 - 1400 - 1 = 39.
            if (it + startMinutes.value >= 1440) {
                duration.value = 1440 - startMinutes.value - 1
            } else {
                timeRange.value = startMinutes.value to startMinutes.value + duration.value
            }
        }

        //Set correct week start date for the rule
        days.skip(1).forEach(lifetime) { xweekdays ->
            val weekdays = xweekdays.sorted()
            // The earliest selected weekday is compared with the start date's weekday; on a
            // mismatch the start moves to the nearest matching day. An empty selection leaves the
            // start date unchanged.
            if (weekdays.isNotEmpty() && weekdays.first() != startDate.value.weekday) {
                startDate.value = chooseNearestAvailableStartDate(weekdays)
            }
        }
    }

    /**
     * Goes back by the start's weekday ordinal, so ordinal 2 goes back two days; new meetings
     * never go back before today. It then returns the first of the following seven days whose
     * weekday is selected; if the week start was moved to today, that day can fall in the next
     * week.
     */
    private fun chooseNearestAvailableStartDate(weekdays: List<Weekday>): JodaDate {
        if (weekdays.isEmpty()) throw IllegalStateException("A date can not be chosen from an empty list of week days")

        var monday = startDate.value.plusDays(-start.value.weekday.ordinal) //arrive on the start of the week
        if (monday < aToday && isNew) {
            //min possible start date for new Meeting is Today
            monday = aToday
        }
        //take seven days from that date and find the first one which corresponds to selected week days
        //selected week days are not empty, thus we probe to obtain at least single value
        val dates = (0..6).map { monday.plusDays(it) }
        return dates.first { it.weekday in weekdays }
    }

    /**
     * Tomorrow is suggested once the rounded-up time is within 30 minutes of the period's end:
     * with an end of 1080, a rounded time of 1050 or later qualifies.
     */
    private fun suggestNextDay() = currentTimeRoundUp >= suggestionOfDayPeriod.end - 30

    /**
     * Suggests 10:00 (600 minutes), on the next day by startDate's rule, or else the next full
     * hour today.
     */
    private fun suggestMinutesFromNow() = if (suggestNextDay()) 10 * 60 else currentTimeRoundUp

}
