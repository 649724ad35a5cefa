/*
 * Extends a meeting location with a concrete room and its location status.
 */
package circlet.meetings.vm

import circlet.client.api.TD_Location
import circlet.meetings.MeetingsLocationStatus

interface LocationWithRoom : IMeetingLocation {
    val status: MeetingsLocationStatus
    val room: TD_Location
}
