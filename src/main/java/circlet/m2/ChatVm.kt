/*
 * Groups the chat view models that share one lifetime and client: contacts, channels built on
 * those contacts, and reaction types. readAll marks every chat read, updating the local arenas
 * optimistically before it asks the server.
 */
package circlet.m2

import circlet.client.api.M2ChatReader
import circlet.client.api.M2UnreadStatus
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.m2
import circlet.platform.client.KCircletClient
import circlet.platform.client.records
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.reactive.Property
import runtime.ui

class ChatVm(
    public val lifetime: Lifetime,
    public val client: KCircletClient,
    public val me: Property<TD_MemberProfile>,
    public val preferredLanguage: String?
) {
    public val contacts: ContactsVm = ContactsVm(lifetime, client, me, preferredLanguage)
    public val channels: ChannelsVm = ChannelsVm(client, contacts, me)

    /**
     * Created only on first access, so the reaction types are not set up until something reads
     * them.
     */
    public val reactionTypes: ReactionTypesVM by lazy {
        ReactionTypesVM(lifetime, client)
    }

    fun readAll() {
        launch(lifetime, ui) {
            val unreadArena = chatUnreadStatusArena(client)
            val status = unreadArena.records<M2UnreadStatus>().first()
            // Nothing is changed or sent unless the status record shows unread or a positive
            // counter.
            if (status.unread || status.counter > 0) {
                val arena = chatReadersArena(unreadArena.client)
                // Each reader with unread state is zeroed locally first, so the change is visible
                // before the server call completes.
                arena
                    .records<M2ChatReader>()
                    .filter { it.hasUnread == true || it.unreadCounter > 0 }
                    .forEach { arena.applyOptimisticUpdate(it.copy(unreadCounter = 0, hasUnread = false)) }

                unreadArena.applyOptimisticUpdate(M2UnreadStatus(false, 0))

                channels.readAll()
                unreadArena.client.api.m2().readAll()
            }
        }
    }
}
