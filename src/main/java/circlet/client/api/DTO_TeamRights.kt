/*
 * Wraps a list of per-team rights so they travel as one value.
 */
package circlet.client.api

public data class DTO_TeamRights(
    val rights: List<DTO_TeamRight>
)
