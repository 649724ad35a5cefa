package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * A voting option and its tally; the defaults mean no votes, no shown users and no owner.
 */
@ApiSerializable
data class VoteGroup(
        val variantName: String,
        val count: Int = 0,

        // if the current user's voted for this variant
        val meVote: Boolean = false,

        // users shown on each variant
        val lastUsers: List<Ref<TD_MemberProfile>> = listOf(),

        // optional owner of the group
        val owner: Ref<TD_MemberProfile>? = null
)
