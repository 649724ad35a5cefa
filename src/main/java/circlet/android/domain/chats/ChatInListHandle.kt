/*
 * Describes what one chat list row exposes: id, name, icon, unread flag, notification count,
 * optional last message preview and optional contact presence.
 */
package circlet.android.domain.chats

import circlet.client.api.PresenceStatus
import circlet.m2.ui.ChatIcon
import runtime.reactive.Property

interface ChatInListHandle {
    val id: String
    val name: String
    val icon: ChatIcon
    val hasUnread: Boolean
    val notifications: Int
    val lastMessage: ChatLastMessagePreview?
    val contactPresence: Property<PresenceStatus?>?
}
