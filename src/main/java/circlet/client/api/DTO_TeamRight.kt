/*
 * Associates a team, identified only by a plain string, with its list of rights.
 */
package circlet.client.api

public data class DTO_TeamRight(
    val team: String,
    val rights: List<DTO_Right>
)
