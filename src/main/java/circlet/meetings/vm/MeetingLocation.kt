/*
 * Models the kinds of meeting location as a sealed hierarchy, so a when expression over it can
 * cover every kind without an else branch. Building variants carry conflicts when fully booked, a
 * scored suggestion when unpinned, or nothing extra; the two room variants implement
 * LocationWithRoom with a room and its status.
 */
package circlet.meetings.vm

import circlet.client.api.TD_Location
import circlet.meetings.MeetingsLocationStatus
import circlet.meetings.ScoredMeetingLocation
import circlet.meetings.UnavailableMeetingLocation

sealed class MeetingLocation : IMeetingLocation {
    class FullyBookedBuilding(override val buildingWithKey: ResolvedBuildingWithKey, val conflicts: Array<UnavailableMeetingLocation>) : MeetingLocation()
    class UnpinnedConferenceRoom(override val buildingWithKey: ResolvedBuildingWithKey, val suggestion: ScoredMeetingLocation) : MeetingLocation()
    class PinnedConferenceRoom(override val buildingWithKey: ResolvedBuildingWithKey, override val room: TD_Location, override val status: MeetingsLocationStatus) : MeetingLocation(), LocationWithRoom
    class BareConferenceRoom(override val room: TD_Location, override val status: MeetingsLocationStatus) : MeetingLocation(), LocationWithRoom {
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        override lateinit var buildingWithKey: ResolvedBuildingWithKey
            private set
    }
    class BareBuilding(override val buildingWithKey: ResolvedBuildingWithKey) : MeetingLocation()
}
