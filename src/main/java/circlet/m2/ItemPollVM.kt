/*
 * Holds a poll's state for the current member and derives totals and what that member may still do
 * with it.
 */
package circlet.m2

import circlet.client.api.TD_MemberProfile
import circlet.client.api.VoteGroup
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref

data class ItemPollVM(
    val me: Ref<TD_MemberProfile>,
    val id: String,
    val owner: Ref<TD_MemberProfile>?,
    val question: String,
    val meVote: Boolean,
    val countPeople: Int,
    val anonymous: Boolean,
    val closed: Boolean,
    val extendable: Boolean,
    val multiChoice: Boolean,
    val ended: Boolean,
    val expirationTime: KDateTime?,
    val votes: List<VoteGroup>
) {
    val countVotes: Int
        get() = votes.sumBy { it.count }

    /**
     * A second vote is allowed only on multi-choice polls, and no vote once the poll has ended.
     */
    val canVoteMore: Boolean
        get() = (!meVote || multiChoice) && !ended

    val meOwner: Boolean
        get() = (owner == me)

    val canBeExtendedByMe: Boolean
        get() {
            if (!extendable)
                return false
            // Any vote group owned by me also rules out extending.
            val meVoted = votes.any { it.owner == me }
            return !meVoted && canVoteMore
        }
}
