/*
 * Holds a member profile's memberships as one record in ProfileMembershipArena and filters them by
 * team on request.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProfileMembershipRecord(
    override val id: String,
    val memberships: List<TD_Membership>
) : ExtRecord<TD_MemberProfile> {
    override val temporaryId: String? get() = null
    override val arenaId: String get() = ProfileMembershipArena.prefix

    /**
     * Compares team ids rather than the team objects themselves, and returns an empty list when no
     * membership belongs to the team.
     */
    fun membershipsIn(team: TD_Team): List<TD_Membership> = memberships.filter { it.team.id == team.id }

    override val archived: Boolean get() = false
}
