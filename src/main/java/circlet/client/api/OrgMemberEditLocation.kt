/*
 * Profile-edit location whose tab adds a tab parameter carrying the enum constant's name.
 */
package circlet.client.api

import runtime.routing.Location

class OrgMemberEditLocation(location: String, testId: String? = null) : Location(location, testId = testId) {
    fun tab(tab : EditProfileTab) : Location {
        return withParameters( mapOf("tab" to tab.name))
    }
}
