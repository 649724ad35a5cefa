/*
 * Serializable per-reader view of a channel that carries the unread count, read time, last
 * message, authors and flags for pinned, hidden and subscribed, with a fixed arena.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class M2ChatReader(
    override val id: String,
    val unreadCounter: Int,
    val readTime: KDateTime?,
    val hasUnread: Boolean?,
    val contact: M2ChannelContact,
    val lastMessage: MessageInfo?,
    val totalMessages: Int,
    val authors: List<Ref<TD_MemberProfile>>,
    override val archived: Boolean,
    override val temporaryId: String? = null,
    val goto: Boolean = false,
    val pinned: Boolean? = false,
    val hidden: Boolean? = false,
    val pinnedPrevChannelId: String? = null,
    val subscribedSince: JodaDateTime? = null,
    val subscribed: Boolean? = true
) : ARecord {
    /**
     * A getter rather than a constructor argument, so every instance reports this same arena
     * whatever it was built with.
     */
    override val arenaId: String
        get() = "m2-chreaders"
}
