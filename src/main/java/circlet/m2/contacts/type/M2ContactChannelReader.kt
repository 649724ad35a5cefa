package circlet.m2.contacts.type

import circlet.client.api.ChannelType
import circlet.client.api.ChatRecordArena
import circlet.client.api.M2ChannelContact
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2ChatReader
import circlet.client.api.contactName
import circlet.m2.chatRecordArena
import circlet.m2.contacts.M2Contact
import circlet.m2.contacts.M2ContactResolver
import circlet.platform.api.Ref
import circlet.platform.api.isTemporary
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolveOrFetch
import circlet.platform.client.uiRefResolver
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import libraries.coroutines.extra.async
import runtime.Ui
import runtime.batchSource.SortableItem
import runtime.reactive.awaitTrue

/**
 * A chat of the contact list, seen through its chat reader. The channel itself is only looked up
 * (through [channel]) when the chat is opened or its content is needed.
 */
class M2ContactChannelReader(
    val reader: M2ChatReader,
    override val weight: Int,
    private val channel: Deferred<M2ContactChannel>
) : M2Contact, SortableItem {

    val contact: M2ChannelContact
        get() = reader.contact

    override val key: String
        get() = reader.contact.key

    override val name: String
        get() = reader.contact.contactName(null)

    override val info: M2ChannelContactInfo?
        get() = reader.contact.ext

    override val hasUnread: Boolean?
        get() = reader.hasUnread

    override val notifications: Int
        get() = reader.unreadCounter

    // A reader's id is the id of its channel
    private val entityLink = M2ContactChannelEntityLink(reader.id, reader.contact.ext, ::toContent)

    override val target: String?
        get() = entityLink.target

    override val type: ChannelType
        get() = entityLink.type

    override suspend fun target(client: KCircletClient): String =
        entityLink.target(client)

    override suspend fun createChannel(client: KCircletClient): Ref<M2ChannelRecord> =
        channel.await().channel

    override suspend fun toContent(client: KCircletClient): M2ChannelContentInfo =
        channel.await().toContent(client)

    override fun equals(other: Any?): Boolean =
        other is M2ContactChannelReader && other.reader == reader

    override fun hashCode(): Int = reader.hashCode()
}

/**
 * The contact of this chat reader. Its channel is looked up on first use: a reader from the local
 * arena ([fromArena]) has its channel record arena loaded, one from the server has the record
 * fetched; a temporary reader (a chat not created yet) gets its channel from the contact that one
 * of [resolvers] finds for its key. [subscribed] tells that the source holds only chats the user
 * is subscribed to, which fills a reader whose subscription is unknown.
 */
fun M2ChatReader.m2Contact(
    client: KCircletClient,
    resolvers: List<M2ContactResolver>,
    weight: Int = 0,
    subscribed: Boolean = false,
    fromArena: Boolean = false
): M2ContactChannelReader {
    val reader = if (subscribed && this.subscribed == null) copy(subscribed = true) else this
    val channel = async(client.lifetime, Ui, start = CoroutineStart.LAZY) {
        if (reader.isTemporary()) {
            val key = reader.contact.key
            val contact = resolvers.firstNotNullOfOrNull { it.findByKey(key) } ?: error("No contact found for $key")
            M2ContactChannel(contact.createChannel(client))
        } else {
            val arena = client.arena
            val ref = Ref<M2ChannelRecord>(reader.id, ChatRecordArena.prefix + reader.id, uiRefResolver(arena.lifetime, arena))
            if (fromArena) chatRecordArena(client, reader.id).ready.awaitTrue(client.lifetime) else ref.resolveOrFetch()
            M2ContactChannel(ref)
        }
    }
    return M2ContactChannelReader(reader, weight, channel)
}
