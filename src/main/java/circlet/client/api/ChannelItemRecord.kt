/*
 * A serializable message record stored in an arena. It carries the text, author, timestamps,
 * reference links (reactions, thread, projected item) and attachment lists, and it derives a
 * channel id from its arena id.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ChannelItemRecord(
        val text: String,

        val details: M2ItemContentDetails?,

        val author: CPrincipal,
        val created: KDateTime,
        val time: Long,

        val reactions: Ref<AllReactionsToItemRecord>?,
        val thread: Ref<M2ChannelRecord>?,
        val projectedItem: Ref<ChannelItemRecord>?,

        val attachments: List<AttachmentInfo>?,
        val attachmentsInfos: List<AttachmentInfo>?,

        override val arenaId: String,

        override val id: String,

        override val archived: Boolean,

        override val temporaryId: String? = null,

        val edited: KDateTime? = null
) : ARecord {
    /**
     * Null unless arenaId starts with ChatArena.prefix; then the prefix is removed, so the prefix
     * followed by "abc" gives "abc". Because it is declared in the body, it is left out of equals,
     * hashCode and toString, and copy recomputes it.
     */
    val channelId = arenaId.takeIf { it.startsWith(ChatArena.prefix) }?.removePrefix(ChatArena.prefix)
}
