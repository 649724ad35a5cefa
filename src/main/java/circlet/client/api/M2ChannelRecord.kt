/*
 * Serializable record of a chat channel, keyed by arena and id, that carries the channel's
 * contact, message count, last message and participants; the older author lists stay alongside it
 * and default to null.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class M2ChannelRecord(
    override val arenaId: String,
    override val id: String,
    val contact: M2ChannelContact,
    val totalMessages: Int,
    val lastMessage: MessageInfo?,
    @Deprecated("Use participants")
    val authors: List<Ref<TD_MemberProfile>>? = null,
    @Deprecated("Use participants")
    val commentAuthors: List<CPrincipal>? = null,
    val participants: List<ChannelParticipant>? = null,
    val channelArchived: Boolean? = false,
    override val archived: Boolean = false
) : ARecord {
    /**
     * Typed Nothing?, so it can only ever hold null.
     */
    override val temporaryId: Nothing? = null
}
