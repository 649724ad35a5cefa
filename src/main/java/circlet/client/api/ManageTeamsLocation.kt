/*
 * Maps a team short name to that team's management route through append.
 */
package circlet.client.api

import runtime.routing.Location

class ManageTeamsLocation(location: String) : Location(location) {

    fun team(teamShortName: String): ManageTeamLocation = ManageTeamLocation(append(teamShortName))
}
