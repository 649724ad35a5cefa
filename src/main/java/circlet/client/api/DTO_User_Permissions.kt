/*
 * Holds global rights plus string pairs for profile, project and team permissions; as a plain
 * class it gets no generated equals or copy.
 */
package circlet.client.api

class DTO_User_Permissions(
    val globalRights: List<DTO_Right>,

    val profilesPermissions: List<Pair<String, String>>,
    val projectsPermissions: List<Pair<String, String>>,
    val teamsPermissions: List<Pair<String, String>>
)
