/*
 * Serializable record that holds a list of membership refs and links itself to
 * TeamMembershipsArena through its arenaId.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class TeamMembershipsRecord(
    override val id: String,
    val memberships: List<Ref<TD_Membership>>
) : ExtRecord<TD_Team> {
    /**
     * These values are fixed, so a record of this type is never archived and never has a temporary
     * id.
     */
    override val archived: Boolean = false
    override val temporaryId: String? = null
    override val arenaId: String = TeamMembershipsArena.prefix
}
