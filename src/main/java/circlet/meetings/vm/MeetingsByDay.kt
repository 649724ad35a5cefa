/*
 * Pairs one calendar day with the list of meeting instances placed under it.
 */
package circlet.meetings.vm

import circlet.platform.api.JodaDate

class MeetingsByDay(
    val day: JodaDate,
    val meetings: List<MeetingInstance>
)
