/*
 * Routing location for conference rooms, built from a string path.
 */
package circlet.meetings

import runtime.routing.Location

class ConferenceRoomsLocation(location: String) : Location(location)
