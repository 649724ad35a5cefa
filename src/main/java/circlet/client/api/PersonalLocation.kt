/*
 * Extends a routing Location with a checklists child, built by appending a fixed segment. The
 * overload adds query parameters to that child.
 */
package circlet.client.api

import runtime.routing.Location

class PersonalLocation(location: String) : Location(location) {

    fun checklists() = ChecklistLocation(append(PERSONAL_CHECKLISTS), PERSONAL_CHECKLISTS)

    fun checklists(params: Map<String, String>) = checklists().withParameters(params)

    companion object {
        const val PERSONAL_CHECKLISTS = "checklists"
    }
}
