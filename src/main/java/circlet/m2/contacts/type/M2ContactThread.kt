/*
 * Represents the reply thread on one message inside a parent channel as a contact. The name comes
 * from the message text, or from a fixed notice if the message is archived. The key is
 * "thread/<parent id>/<record id>", and the target is the message id. Creating the channel asks
 * the m2 API to start a thread on that message. Being a data class, equality uses only the four
 * constructor properties.
 */
package circlet.m2.contacts.type

import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChannelTypeThread
import circlet.client.api.M2ChannelContactThread
import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChannelContentThread
import circlet.client.api.M2ChannelRecord
import circlet.client.api.toMessageInfo
import circlet.client.api.impl.m2
import circlet.common.Mention
import circlet.m2.contacts.M2Contact
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve

data class M2ContactThread constructor(
    val parent: Ref<M2ChannelRecord>,
    val record: Ref<ChannelItemRecord>,
    val content: M2ChannelContentInfo?,
    val fullscreen: Boolean = false
) : M2Contact {

    /**
     * Both values are computed at construction, so the message record must be resolvable when the
     * contact is created.
     */
    private val _content = M2ChannelContentThread(record, parent)
    private val _contactName: String = _content.threadContactName()

    /**
     * Built lazily on first access. The record is resolved once for the author and once more for
     * the attachments.
     */
    override val info by lazy {
        M2ChannelContactThread(
            parent,
            _contactName,
            record.id,
            null,
            resolve(record).author,
            resolve(record).toMessageInfo().attachments
        )
    }

    override val type = ChannelTypeThread()
    override val target: String = record.id

    /**
     * Content supplied to the constructor takes priority, otherwise the thread content built at
     * construction is used.
     */
    override suspend fun toContent(client: KCircletClient): M2ChannelContentInfo {
        return content ?: _content
    }

    override suspend fun createChannel(client: KCircletClient): Ref<M2ChannelRecord> = client.api.m2().startThread(record.id)

    override suspend fun target(client: KCircletClient): String = record.id

    override val name: String
        get() = _contactName

    override val key: String
        get() = _content.threadChatKey()
}

fun M2ChannelContentThread.parentContact(): M2Contact = M2ContactChannel(parent)

/**
 * An archived message always gives the deleted notice. Otherwise its text is passed through
 * Mention.plain.
 */
fun M2ChannelContentThread.threadContactName(): String {
    val item = resolve(record)
    return when {
        item.archived ->
            "This message was deleted."
        else -> Mention.plain(item.text)
    }
}

/**
 * For example, parent id "c1" and message id "m5" give "thread/c1/m5".
 */
fun M2ChannelContentThread.threadChatKey(): String = "thread/${parent.id}/${record.id}"
