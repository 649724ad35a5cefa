package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

/**
 * The global unread state of the chats: the single record of [ChatUnreadStatusArena] (its id is
 * empty, as [ChatUnreadStatusArena.ref] asks for).
 */
@ApiSerializable
data class M2UnreadStatus(
    val unread: Boolean,
    val counter: Int
) : ARecord {
    override val id: String
        get() = ""

    override val temporaryId: String?
        get() = null

    override val arenaId: String
        get() = CHAT_UNREAD_STATUS_ARENA

    override val archived: Boolean
        get() = false
}
