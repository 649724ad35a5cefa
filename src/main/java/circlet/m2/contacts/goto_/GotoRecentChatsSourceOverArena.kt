package circlet.m2.contacts.goto_

import circlet.batchSource.BatchSourceOverArena
import circlet.client.api.ChatReadersArena
import circlet.client.api.M2ChatReader
import circlet.client.api.TD_MemberProfile
import circlet.goto_.GotoItem
import circlet.m2.contacts.M2ContactResolver
import circlet.m2.contacts.type.m2Contact
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import runtime.matchers.ClientMatcher
import runtime.reactive.Property

/**
 * The user's chats kept in the local chat readers arena, as go-to rows: the best match first, and
 * among equal matches the chat with the latest message.
 */
class GotoRecentChatsSourceOverArena(
    val me: Property<TD_MemberProfile>,
    lifetime: Lifetime,
    client: KCircletClient,
    private val resolvers: List<M2ContactResolver>,
    private val showMessagePreview: Boolean = true
) : BatchSourceOverArena<GotoItem, M2ChatReader>(lifetime, client, ChatReadersArena, false, true) {

    override suspend fun loadFromArena(lifetime: Lifetime, matcher: ClientMatcher, records: List<M2ChatReader>): Sequence<GotoItem> {
        val meId = me.value.id
        return records.asSequence()
            .filter { !it.archived }
            .sortedByDescending { it.lastMessage?.time ?: -1L }
            .mapNotNull { it.m2Contact(client, resolvers, subscribed = true, fromArena = true).gotoItem(matcher, meId, showMessagePreview) }
            .sortedByDescending { it.weight }
    }
}
