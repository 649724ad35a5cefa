package circlet.m2

import circlet.client.api.ReactionTypeRecord

/**
 * Count and meReacted describe one reaction type on one item.
 */
data class ItemReactionVM(
    val type: ReactionTypeRecord,
    val count: Int,
    val meReacted: Boolean,
    val order: Long
)
