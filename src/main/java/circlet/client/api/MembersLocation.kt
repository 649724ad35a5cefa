/*
 * Members route whose member() appends a user name to yield an OrgMemberLocation.
 */
package circlet.client.api

import runtime.routing.Location

class MembersLocation(location: String, testId: String = "m") : Location(location, testId = testId) {
    fun member(userName: String): OrgMemberLocation = OrgMemberLocation(append(userName), "profile")
}
