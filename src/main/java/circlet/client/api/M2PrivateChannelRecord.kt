/*
 * Serializable wrapper that marks a channel reference as private, with an archived flag and an
 * optional temporary id.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class M2PrivateChannelRecord(
    override val archived: Boolean,
    override val channel: Ref<M2ChannelRecord>,
    override val temporaryId: String? = null
) : M2ChannelWrapper {
    /**
     * The id is taken from the channel reference once, when the object is built.
     */
    override val id: String = channel.id

    override val arenaId: String
        get() = PrivateChannelsArena.prefix
}
