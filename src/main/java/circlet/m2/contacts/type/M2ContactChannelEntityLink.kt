/*
 * Works out a channel's type and target from its contact info. For thread contacts, the target may
 * require loading channel content lazily through the supplied content function.
 */
package circlet.m2.contacts.type

import circlet.client.api.ChannelType
import circlet.client.api.ChannelTypeObsolete
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelContactThread
import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChannelContentThread
import circlet.m2.contacts.ChannelEntityLink
import circlet.platform.client.KCircletClient

class M2ContactChannelEntityLink(
    val channelId: String,
    val contact: M2ChannelContactInfo?,
    val content: suspend (KCircletClient) -> M2ChannelContentInfo
) : ChannelEntityLink {

    /**
     * A null contact falls back to ChannelTypeObsolete.
     */
    override val type: ChannelType = contact?.channelType() ?: ChannelTypeObsolete()

    /**
     * Only the thread branch lacks the channelId fallback, so target is null only when a thread
     * contact's target() returns null.
     */
    override val target: String? = when (contact) {
        is M2ChannelContactThread -> contact.target()
        is M2ChannelContactInfo -> contact.target() ?: channelId
        else -> channelId
    }

    override suspend fun target(client: KCircletClient): String {
        if (contact !is M2ChannelContactThread)
            // Non-thread contacts always get a non-null target, because both of those branches end
            // in channelId.
            return target!!

        val messageId = contact.messageId
        if (messageId != null)
            return messageId

        // Here the thread has no messageId, so content is loaded and cast; a non-thread content
        // type throws ClassCastException.
        return (content(client) as M2ChannelContentThread).record.id
    }

}
