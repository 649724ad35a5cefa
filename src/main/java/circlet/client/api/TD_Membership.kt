/*
 * Serializable record of a member's role in a team, with a lead flag, an optional manager and
 * approver, deprecated since and till dates, and newer activeSince and activeTill timestamps. A
 * membership can point to other memberships through editFor and pendingEdit. Its arena id comes
 * from MembershipArea.prefix, and temporaryId is always null.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KDate
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class TD_Membership(
        override val id: String,
        val member: Ref<TD_MemberProfile>?,
        val team: Ref<TD_Team>,
        val role: Ref<TD_Role>,
        val lead: Boolean,
        val manager: Ref<TD_MemberProfile>?,

        @Deprecated("use activeSince instead")
        val since: KDate?,

        @Deprecated("use activeTill instead")
        val till: KDate?,

        val activeSince: JodaDateTime?,
        val activeTill: JodaDateTime?,
        val requiresApproval: Boolean,
        override val archived: Boolean,
        val editFor: Ref<TD_Membership>?,
        val pendingEdit: Ref<TD_Membership>?,

        val approver: Ref<TD_MemberProfile>?

) : ARecord {
    override val arenaId: String
        get() = MembershipArea.prefix

    /**
     * Prints referenced records only by id, using safe calls for the nullable member, editFor and
     * pendingEdit; manager and approver are left out.
     */
    override fun toString(): String =
            "id=$id, " +
                    "member=${member?.id}, " +
                    "team=${team.id}, " +
                    "role=${role.id}, " +
                    "lead=$lead, " +
                    "since=$since, " +
                    "till=$till, " +
                    "activeSince=$activeSince, " +
                    "activeTill=$activeTill, " +
                    "requiresApproval=$requiresApproval, " +
                    "editFor=${editFor?.id}, " +
                    "pendingEdit=${pendingEdit?.id}, " +
                    "archived=$archived"

    /**
     * The getter returns null on every read, so this record never carries a temporary id.
     */
    override val temporaryId: String?
        get() = null
}
