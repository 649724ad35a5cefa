/*
 * Route for managing one team, with members, administrators and membership-requests subroutes.
 * Each subroute is built from append on first access and then reused. Only members gets its own
 * route type.
 */
package circlet.client.api

import runtime.routing.Location

class ManageTeamLocation(location: String) : Location(location) {

    companion object {
        const val ADMINISTRATORS = "administrators"
        const val MEMBERS = "members"
        /**
         * membershipRequests uses this segment, so the path text differs from the property name.
         */
        const val MEMBERSHIP_REQUESTS = "requests"
    }

    val members: ManageTeamMembersLocation by lazy { ManageTeamMembersLocation(append(MEMBERS)) }

    val administrators: Location by lazy { Location(append(ADMINISTRATORS)) }

    val membershipRequests: Location by lazy { Location(append(MEMBERSHIP_REQUESTS)) }

}
