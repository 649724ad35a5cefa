/*
 * Routing location whose tab method adds the tab's enum name and the group as URL parameters.
 */
package circlet.client.api

import runtime.routing.Location

class ProjectPermissionLocation(location: String, testId: String? = null) : Location(location, testId = testId) {

    fun tab(tab: PermissionsGroupTab, group: String?) = withParameters(
        mapOf(
            "tab" to tab.name,
            "group" to group
        )
    )
}
