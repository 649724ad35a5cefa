/*
 * Obsolete channel content that points to a channel item and its parent channel, with no
 * notification defaults and a target and name taken from the parent.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@Deprecated("Obsolete")
class M2ChannelContentMention(val record: Ref<ChannelItemRecord>, val parent: Ref<M2ChannelRecord>) :
    M2ChannelContentInfo, M2ChannelContactInfo {
    override fun channelType(): ChannelTypeMention = ChannelTypeMention()

    override val notificationDefaults: ChannelSpecificDefaults?
        get() = null

    override fun target(): String? = parent.id

    override fun name(resolver: RefResolver?, shouldPrefix: Boolean): String? {
        val contact = parent.resolveWith(resolver).contact
        // Uses the parent contact's extended name when there is one, and otherwise falls back to
        // the contact's default name.
        return contact.ext?.name(resolver, shouldPrefix) ?: contact.defaultName
    }
}
