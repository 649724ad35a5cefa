/*
 * Defines a chat contact addressed by key, with unread and notification counts that default to
 * null and display flags taken from optional contact info.
 */
package circlet.m2.contacts

import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ChannelRecord
import circlet.goto_.GotoItemDetails
import circlet.m2.extensions.icon
import circlet.m2.ui.ChatIcon
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient

interface M2Contact : GotoItemDetails, ChannelEntityLink {
    val key: String
    val name: String
    val info: M2ChannelContactInfo?

    val hasUnread: Boolean? get() = null
    val notifications: Int? get() = null

    /**
     * Without info, a contact is shown in the contact list and cannot have threads.
     */
    val showInContactListByDefault: Boolean get() = info?.showInContactListByDefault ?: true
    val canHaveThreads: Boolean get() = info?.canHaveThreads ?: false

    suspend fun createChannel(client: KCircletClient): Ref<M2ChannelRecord>

    val icon: ChatIcon get() = info.icon

    suspend fun toContent(client: KCircletClient): M2ChannelContentInfo
}
