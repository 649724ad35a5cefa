/*
 * Wraps channel content info as an extension record of a channel, keyed by arena id and id.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class M2ChannelContentRecord(
    override val arenaId: String,
    override val id: String,
    val content: M2ChannelContentInfo
) : ExtRecord<M2ChannelRecord> {
    /**
     * The type Nothing? means this can only ever hold null.
     */
    override var temporaryId: Nothing? = null
        private set
    override var archived: Boolean = false
        private set
}
