/*
 * Serializable record of one reaction type on one item, with its count, whether the current user
 * reacted, the reacting principals and optional ordering.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class CertainReactionToItemRecord(
    override val id: String,
    override val arenaId: String,
    val itemId: String,
    val reaction: Ref<ReactionTypeRecord>,
    val count: Int,
    val meReacted: Boolean,
    val principals: List<CPrincipal>,
    val order: Long?,
    override val temporaryId: String? = null,
) : ARecord {
    /**
     * Mutable and outside the constructor, so it starts false and is not copied by copy().
     */
    override var archived: Boolean = false
}
