/*
 * Turns a location name into that location's management route by passing it to append.
 */
package circlet.client.api

import runtime.routing.Location

class ManageLocationsLocation(location: String) : Location(location) {

    fun location(locationName: String): ManageLocationLocation = ManageLocationLocation(append(locationName))
}
