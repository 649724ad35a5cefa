/*
 * Builds calendar routes; name a and id 7 reach append as a-7.
 */
package circlet.client.api

import runtime.routing.Location

class ManagePublicHolidaysLocation(location: String) : Location(location) {
    fun calendar(name: String, id: String): Location = Location(append(name + "-" + id))
}
