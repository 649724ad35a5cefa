/*
 * Pairs a start date with a recurrence frequency for a repeating event.
 */
package circlet.common.calendar

import circlet.platform.api.JodaDate

data class EventRepeating(
    val startDate: JodaDate,
    val freq: RecurrenceRuleFreq
)
