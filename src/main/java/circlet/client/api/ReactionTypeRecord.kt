/*
 * Stores a reaction type as a record, holding its display data, the principal that provided it,
 * when it was added and an optional order.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.KDate
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public data class ReactionTypeRecord (
    override val id: String,
    override val archived: Boolean,
    val data: ReactionData,
    val provider: CPrincipal,
    val addedAt: KDate,
    val order: Int?,
    override val temporaryId: String? = null
) : ARecord {
    override val arenaId: String
        get() = ReactionTypesArena.prefix
}
