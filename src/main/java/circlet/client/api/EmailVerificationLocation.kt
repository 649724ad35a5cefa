/*
 * Route whose byUuid builds a child Location by appending a uuid to this location.
 */
package circlet.client.api

import runtime.routing.Location

class EmailVerificationLocation(location: String) : Location(location) {

    fun byUuid(uuid: String): Location = Location(append(uuid))
}
