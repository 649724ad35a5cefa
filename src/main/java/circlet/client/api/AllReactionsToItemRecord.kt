/*
 * Holds the list of reaction references for one item. Unlike the absence records, it takes its
 * arena id from the caller.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class AllReactionsToItemRecord(
    override val id: String,
    override val arenaId: String,
    val reactions: List<Ref<CertainReactionToItemRecord>>,
    override val temporaryId: String? = null
) : ARecord {
    /**
     * This is not a constructor parameter, so it is left out of the data class's equals, hashCode,
     * copy and toString, and it starts false on every instance.
     */
    override var archived: Boolean = false
        private set
}
