/*
 * Turns the contacts view model's paged contact list into a live list of chat handles and loads
 * more pages on request. `chats` is rebuilt when `contactsVm.items` switches to a new source or
 * that source's elements change. Each contact is wrapped in a handle whose name, icon and counters
 * are read on access, while presence and last-message preview are fixed when the handle is made.
 * `loadMore` ignores calls while a load runs and fires `loadingStopped` after every attempt.
 */
package circlet.android.domain.chats

import circlet.app.UserStatusCache
import circlet.client.api.M2ChannelContentMember
import circlet.client.api.PresenceStatus
import circlet.client.api.TD_MemberProfile
import circlet.m2.ContactsVm
import circlet.m2.contacts.type.M2ContactChannelReader
import circlet.m2.mentions.MentionsConverter
import circlet.m2.ui.ChatIcon
import circlet.platform.client.resolve
import circlet.principals.isUser
import java.util.concurrent.CancellationException
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.async
import runtime.Ui
import runtime.reactive.Property
import runtime.reactive.Signal
import runtime.reactive.Source
import runtime.reactive.fire
import runtime.reactive.flatMap
import runtime.reactive.map

class ChatsList(private val lifetime: Lifetime, private val me: TD_MemberProfile, private val userStatusCache: UserStatusCache, private val contactsVm: ContactsVm) {
    val chats: Property<List<ChatInListHandle>> = lifetime.flatMap(contactsVm.items) { contactsSource ->
        lifetime.map(contactsSource.elements) { contactsList ->
            contactsList.map { contact -> chatInList(contact) }
        }
    }

    /**
     * Both read `contactsVm.items.value` on each access, so they reflect the source current at
     * that moment only.
     */
    val hasMore: Property<Boolean> get() = contactsVm.items.value.hasMore
    val ready: Property<Boolean> get() = contactsVm.items.value.ready

    private val _loadingStopped: Signal<Unit> = Signal.create()
    val loadingStopped: Source<Unit> = _loadingStopped

    var loadingMore = false
        private set

    fun loadMore() {
        if (loadingMore) return
        loadingMore = true
        lifetime.async(Ui) {
            try {
                // Cancellation is swallowed without logging; other errors are logged, and in every
                // case the finally block clears the flag and fires the signal.
                contactsVm.items.value.more()
            } catch (ex: CancellationException) {
            } catch (ex: Throwable) {
                log.error(ex, "Error loading more chats in list.")
            } finally {
                loadingMore = false
                _loadingStopped.fire()
            }
        }
    }

    private fun chatInList(contact: M2ContactChannelReader) = object : ChatInListHandle {
        override val id: String
            get() = contact.key
        override val name: String
            get() = contact.name
        override val icon: ChatIcon
            get() = contact.icon

        private val info = contact.info
        private val member = info as? M2ChannelContentMember

        // Only member channels get a presence property; any other channel gets null.
        override val contactPresence: Property<PresenceStatus?>? = member?.let { userStatusCache.getStatus(it.member.resolve().id) }

        override val lastMessage: ChatLastMessagePreview? = contact.reader.lastMessage?.let { message ->
            ChatLastMessagePreview(
                    message.time,
                    when {
                        // A message by me gets the Me prefix, one in a member channel gets no
                        // prefix, and any other gets its author.
                        message.author.isUser(me.id) -> ChatLastMessagePreview.AuthorPrefix.Me
                        member != null -> ChatLastMessagePreview.AuthorPrefix.None
                        else -> ChatLastMessagePreview.AuthorPrefix.Principal(message.author)
                    },
                    MentionsConverter.plain(message.text)
            )
        }

        // Missing values count as no unread messages and zero notifications.
        override val hasUnread: Boolean
            get() = contact.hasUnread ?: false
        override val notifications: Int
            get() = contact.notifications ?: 0

    }
}
