/*
 * Wraps a channel reference as an M2Contact. The record is resolved once, when the object is
 * built, and name, key and info are read from it. Type and target are handed to an
 * M2ContactChannelEntityLink, which is built from the record's contact ext and this class's
 * toContent.
 */
package circlet.m2.contacts.type

import circlet.client.api.ChannelType
import circlet.client.api.M2
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2PrivateChannelRecord
import circlet.client.api.M2PublicChannelRecord
import circlet.client.api.contactName
import circlet.m2.content
import circlet.m2.contacts.M2Contact
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve

class M2ContactChannel(
    val channel: Ref<M2ChannelRecord>,
    val access: M2.Access? = M2.Access.Public,
    val content: M2ChannelContentInfo? = null
) : M2Contact {

    /**
     * Both record constructors set access from the record kind and leave content null, so
     * toContent will fetch the content.
     */
    constructor(`public`: M2PublicChannelRecord) : this(`public`.channel, M2.Access.Public)

    constructor(`private`: M2PrivateChannelRecord) : this(`private`.channel, M2.Access.Private)

    /**
     * resolve() runs during construction, so the ref must already resolve then; every later getter
     * reads this cached record.
     */
    private val _channel: M2ChannelRecord = channel.resolve()
    private val _channelEntityLink = M2ContactChannelEntityLink(channel.id, _channel.contact.ext, ::toContent)

    override val info: M2ChannelContactInfo?
        get() = _channel.contact.ext

    override val name: String
        get() = _channel.contact.contactName(null)
    override val key: String
        get() = _channel.contact.key

    override suspend fun createChannel(client: KCircletClient): Ref<M2ChannelRecord> =
        channel

    /**
     * Content passed to the constructor wins; otherwise it is loaded through channel.content(),
     * and the client argument goes unused.
     */
    override suspend fun toContent(client: KCircletClient): M2ChannelContentInfo =
        content ?: channel.content().content

    /**
     * Equality and hash depend only on the resolved record, so instances that differ in access or
     * content still compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is M2ContactChannel && other._channel == _channel

    override fun hashCode(): Int =
        _channel.hashCode()

    override val target: String?
        get() = _channelEntityLink.target

    override val type: ChannelType
        get() = _channelEntityLink.type

    override suspend fun target(client: KCircletClient): String =
        _channelEntityLink.target(client)

}
