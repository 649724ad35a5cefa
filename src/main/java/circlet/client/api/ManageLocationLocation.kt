/*
 * Route for one managed location, with a plan subroute built lazily through append and then
 * reused.
 */
package circlet.client.api

import runtime.routing.Location

class ManageLocationLocation(location: String) : Location(location) {

    companion object {
        const val MAP = "plan"
    }

    val map : Location by lazy { Location(append(MAP)) }
}
