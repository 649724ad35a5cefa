package circlet.meetings.vm

import circlet.common.calendar.RecurrenceRuleFreq
import circlet.common.calendar.next
import circlet.platform.api.JodaDate

fun lastOccurrenceDate(
    start: JodaDate,
    freq: RecurrenceRuleFreq,
    count: Int
): JodaDate? {
    // A weekly rule with no weekdays gives null.
    if (freq is RecurrenceRuleFreq.Weekly) {
        if (freq.weekdays.none()) {
            return null
        }
    }
    var next = start
    // Takes count - 1 steps, so a count of 1 returns start. A count of 0 or less also returns
    // start.
    repeat(count - 1) { next = next.next(freq) }
    return next
}
