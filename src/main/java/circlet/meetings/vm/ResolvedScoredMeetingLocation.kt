/*
 * A meeting room location with an integer match value and a status.
 */
package circlet.meetings.vm

import circlet.client.api.TD_Location
import circlet.meetings.MeetingsLocationStatus

data class ResolvedScoredMeetingLocation(
    val room: TD_Location,
    val match: Int,
    val status: MeetingsLocationStatus
)
