/*
 * Keeps a member profile's whole membership list, exposed over HTTP as "membershipHistory", and
 * derives pending requests and approved memberships from it on each read.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.annotations.HttpApiName
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProfileMembershipHistoryRecord(
    override val id: String,
    @HttpApiName("membershipHistory")
    val memberships: List<TD_Membership>
) : ExtRecord<TD_MemberProfile> {

    override val temporaryId: String? get() = null
    override val arenaId: String get() = ProfileMembershipHistoryArena.prefix

    /**
     * Non-archived entries that still require approval; for example, among one approved, one
     * pending and one archived pending membership, only the pending one is returned.
     */
    val membershipRequests: List<TD_Membership> get() = memberships.filter { it.requiresApproval && !it.archived }
    /**
     * Non-archived entries that need no approval; archived memberships appear in neither list.
     */
    val approvedMemberships: List<TD_Membership> get() = memberships.filter { !it.requiresApproval && !it.archived }

    override val archived: Boolean get() = false

}
