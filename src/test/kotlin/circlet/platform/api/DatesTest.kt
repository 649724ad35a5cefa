/*
 * Checks the calendar date helpers: month arithmetic that clamps to the month end, signed day
 * counts, Sunday as weekday zero, recurrence stepping, instances across a daylight-saving change,
 * the compact date format, and KDateTime equality by instant.
 */
package circlet.platform.api

import circlet.common.calendar.CalendarEventSpec
import circlet.common.calendar.RecurrenceRule
import circlet.common.calendar.RecurrenceRuleEnds
import circlet.common.calendar.RecurrenceRuleFreq
import circlet.common.calendar.firstIntersection
import circlet.common.calendar.instancesForPeriod
import circlet.common.calendar.next
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import runtime.date.DateTimeMode
import runtime.date.formatDateTime

class DatesTest {
    @Test
    fun `month steps clamp to the month end, days count both ways and weeks start on Sunday`() {
        // 2021 is not a leap year, so January 31 plus one month is clamped to February 28.
        assertEquals(aDate(2021, 2, 28), aDate(2021, 1, 31).plusMonths(1))
        assertEquals(aDate(2021, 4, 30), withDayOrLastMonthDay(aDate(2021, 4, 1), 31))
        assertEquals(aDate(2021, 2, 28), next(aDate(2021, 1, 31), RecurrenceRuleFreq.MonthlyOnStartDate(1)))

        // February 2021 has 28 days, so the steps are to February 28, March 1 and March 2;
        // swapping the two dates gives -3.
        assertEquals(3, daysBetween(aDate(2021, 2, 27), aDate(2021, 3, 2)))
        assertEquals(-3, aDate(2021, 3, 2).daysBetween(aDate(2021, 2, 27)))

        // 2021-08-01 is a Sunday: weekday 0 in every numbering the calendar uses
        val sunday = aDate(2021, 8, 1)
        assertEquals(Weekday.SUNDAY, getWeekday(sunday))
        assertEquals(Weekday.SUNDAY, weekday(7))
        assertEquals(0, sunday.toDateTimeAtStartOfDay(ATimeZone("UTC")).getDayOfWeek())
        // every other week on Monday and Friday: from Friday the next one is Monday two weeks on
        val weekly = RecurrenceRuleFreq.Weekly(listOf(Weekday.MONDAY, Weekday.FRIDAY), 2)
        // From Monday August 2, the next listed day, Friday August 6, falls in the same week, so
        // no week is skipped.
        assertEquals(aDate(2021, 8, 6), next(aDate(2021, 8, 2), weekly))
        assertEquals(aDate(2021, 8, 16), next(aDate(2021, 8, 6), weekly))
    }

    @Test
    fun `a recurring instance keeps its local time across a DST change and ends after it starts`() {
        val berlin = DateTimeZone.forID("Europe/Berlin")
        // 22:00 to 01:00 the next day, daily, starting before the switch to summer time on March 28
        val spec = CalendarEventSpec(
            DateTime(2021, 3, 26, 22, 0, berlin).aDateTime,
            DateTime(2021, 3, 27, 1, 0, berlin).aDateTime,
            RecurrenceRule(RecurrenceRuleFreq.Daily(1), RecurrenceRuleEnds.Never()),
            false,
            ATimeZone("Europe/Berlin")
        )

        // The period covers one day, so exactly one instance is expected; single throws otherwise.
        val instance = spec.instancesForPeriod(aDate(2021, 3, 29), aDate(2021, 3, 29)).single()

        // Berlin moves from UTC+1 to UTC+2 in between. Adding three whole days to the first start,
        // 21:00 UTC, would give 23:00 local time, but the instance keeps 22:00.
        assertEquals(DateTime(2021, 3, 29, 22, 0, berlin).millis, instance.start.millis)
        assertEquals(DateTime(2021, 3, 30, 1, 0, berlin).millis, instance.end.millis)
        // Both ends fall in summer time, so the instance still lasts three hours.
        assertEquals(180, instance.start.minutesDifference(instance.end))
    }

    @Test
    fun `a monthly rule begun years ago meets a later day in that day's own month`() {
        // on the 15th since 2010: from 2019-03-15 the first one is that very day
        assertEquals(aDate(2019, 3, 15), firstIntersection(aDate(2010, 1, 15), RecurrenceRuleFreq.MonthlyOnDate(15, 1), aDate(2019, 3, 15), RecurrenceRuleFreq.Daily(1)))
        // on the start date, the 20th, from 2019-03-16
        assertEquals(aDate(2019, 3, 20), firstIntersection(aDate(2010, 1, 20), RecurrenceRuleFreq.MonthlyOnStartDate(1), aDate(2019, 3, 16), RecurrenceRuleFreq.Daily(1)))
    }

    @Test
    fun `a compact date a year back in the same week number shows its year, not a weekday`() {
        // The shown date is 371 days before the reference moment passed as the third argument, and
        // the output is its year.
        assertEquals("2020", formatDateTime(DateTime(2020, 12, 16, 12, 0), DateTimeMode.COMPACT, DateTime(2021, 12, 22, 12, 0)))
    }

    @Test
    fun `the same instant written with another zone offset is the same key`() {
        val utc = KDateTime("2021-08-01T10:00:00.000Z")
        val berlin = KDateTime("2021-08-01T12:00:00.000+02:00")
        assertEquals(utc, berlin)
        // The two values are one instant, so they are equal and the set keeps only one of them.
        assertEquals(setOf(utc), setOf(utc, berlin))
    }
}
