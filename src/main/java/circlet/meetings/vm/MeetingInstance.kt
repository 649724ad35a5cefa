/*
 * Pairs one occurrence's start and end times with its meeting.
 */
package circlet.meetings.vm

import circlet.meetings.DTO_Meeting
import circlet.platform.api.JodaDateTime

class MeetingInstance(val start: JodaDateTime, val end: JodaDateTime, val meeting: DTO_Meeting)
