/*
 * Route for permissions, where tab() adds the tab's enum name and the group as parameters, and the
 * group may be null.
 */
package circlet.client.api

import runtime.routing.Location

class PermissionsLocation(location: String) : Location(location) {
    fun tab(tab: PermissionsGroupTab, group: String?): Location = withParameters(mapOf("tab" to tab.name, "group" to group))
}
