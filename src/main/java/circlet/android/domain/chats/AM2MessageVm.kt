/*
 * Wraps a message view model with its id, its author's live presence status and its reactions
 * property.
 */
package circlet.android.domain.chats

import circlet.app.UserStatusCache
import circlet.client.api.PresenceStatus
import circlet.m2.ItemReactionVM
import circlet.m2.M2MessageVm
import circlet.m2.ui.ChannelItemAuthor
import circlet.m2.ui.author
import runtime.reactive.Property

class AM2MessageVm(userStatusCache: UserStatusCache, val message: M2MessageVm) {

    /**
     * Read from the message reference on each access rather than stored.
     */
    val id: String
        get() = message.ref.id

    // Presence is only tracked when the message author is a user
    val authorPresence: Property<PresenceStatus>? = (message.message.author() as? ChannelItemAuthor.User)?.let { user -> userStatusCache.getStatus(user.profile.id) }

    /**
     * The wrapped model's own property object, so observers see its updates.
     */
    val reactionsModel: Property<List<ItemReactionVM>> = message.reactionsModel.reactions
}
