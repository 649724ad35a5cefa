/*
 * Record of one team invitation, stored in the invite arena. Its archived state is taken from the
 * revoked flag, and it never has a temporary id.
 */
package circlet.client.api.auth.invite

import circlet.client.api.CPrincipal
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Role
import circlet.client.api.TD_Team
import circlet.platform.api.ARecord
import circlet.platform.api.JodaDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class Invitation(
    override val id: String,
    val expiresAt: JodaDateTime,
    val inviteeEmail: String,
    val inviteeEmailBlocked: Boolean,
    val inviteeEmailBlockedReason: String?,
    val inviteeFirstName: String?,
    val inviteeLastName: String?,
    val invitee: Ref<TD_MemberProfile>?,
    val inviter: CPrincipal,
    val team: Ref<TD_Team>?,
    val role: Ref<TD_Role>?,
    val revoked: Boolean? = false
) : ARecord {
    override val arenaId: String get() = InvitationArena.prefix
    /**
     * revoked is nullable and defaults to false. A null value counts as not archived, so only an
     * explicit true archives the record.
     */
    override val archived: Boolean get() = revoked ?: false
    override val temporaryId: String? get() = null
}
