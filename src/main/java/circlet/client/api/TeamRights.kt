/*
 * Indexes each team's right codes as a set; if a team repeats, toMap keeps its last entry.
 */
package circlet.client.api

class TeamRights(teamRights: DTO_TeamRights) {
    val teamToRights = teamRights.rights
        .map {
            Pair(it.team, it.rights.map { mr -> mr.code }.toSet())
        }
        .toMap()
}
