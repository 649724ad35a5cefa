/*
 * Typed route for a team route's members subpath; it adds nothing beyond Location.
 */
package circlet.client.api

import runtime.routing.Location

class ManageTeamMembersLocation(location: String) : Location(location) {

}
