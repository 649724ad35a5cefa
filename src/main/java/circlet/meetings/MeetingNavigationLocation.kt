/*
 * Routing location whose meetingLocation builds a new Location from append applied to a meeting
 * id.
 */
package circlet.meetings

import runtime.routing.Location

class MeetingNavigationLocation(location: String) : Location(location) {
    fun meetingLocation(id: String) = Location(append(id))
}
