/*
 * Checks how RRULE strings are parsed into RecurrenceRule values and printed back, covering
 * monthly weekday rules, end conditions and inputs that are refused.
 */
package circlet.meetings

import circlet.common.calendar.RecurrenceRule
import circlet.common.calendar.RecurrenceRuleEnds
import circlet.common.calendar.RecurrenceRuleFreq
import circlet.common.calendar.parseRecurrenceRule
import circlet.common.calendar.print
import circlet.platform.api.Weekday
import circlet.platform.api.aDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The recurrence rule a meeting sends and reads as an RRULE string.
 */
class OccurrenceRuleTest {
    @Test
    fun `monthly BYDAY picks the nth or the last weekday and prints back the same rule`() {
        val last = parseRecurrenceRule("RRULE:FREQ=MONTHLY;BYDAY=-1FR;INTERVAL=2;COUNT=3")!!
        // -1FR is the last Friday, INTERVAL=2 becomes the weekday frequency's second argument, and
        // COUNT=3 becomes a total count of three.
        assertEquals(RecurrenceRule(RecurrenceRuleFreq.MonthlyOnLastWeekday(Weekday.FRIDAY, 2), RecurrenceRuleEnds.TotalCount(3)), last)
        assertEquals("RRULE:FREQ=MONTHLY;BYDAY=-1FR;INTERVAL=2;COUNT=3", last.print())

        // the second Tuesday is stored as shift 1 and printed as 2TU again
        val second = parseRecurrenceRule("RRULE:FREQ=MONTHLY;BYDAY=2TU")!!
        assertEquals(RecurrenceRuleFreq.MonthlyOnFirstWeekday(Weekday.TUESDAY, 1, 1), second.freq)
        assertEquals(second, parseRecurrenceRule(second.print()))
    }

    @Test
    fun `UNTIL ends on its date, a bad date never ends, and foreign rules give null`() {
        // Only the date of UNTIL is kept; its time of day is dropped.
        assertEquals(RecurrenceRuleEnds.OnDate(aDate(2017, 12, 31)), parseRecurrenceRule("RRULE:FREQ=DAILY;UNTIL=20171231T225959Z")!!.ends)
        // Month 13 is not a valid date, so the rule still parses but has no end.
        assertEquals(RecurrenceRuleEnds.Never(), parseRecurrenceRule("RRULE:FREQ=DAILY;UNTIL=20171331T225959Z")!!.ends)
        // A string without the RRULE: prefix, or one with an unsupported frequency such as HOURLY,
        // parses to null.
        assertNull(parseRecurrenceRule("FREQ=DAILY"))
        assertNull(parseRecurrenceRule("RRULE:FREQ=HOURLY"))
    }
}
