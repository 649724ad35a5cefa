/*
 * Builds the chat contact list from locally held chat reader records and never serves text
 * searches: any search text yields an empty result. In history mode every non-archived record is
 * listed by recency. Otherwise hidden chats are dropped unless they have unread messages or are
 * the current contact, and pinned chats come first, followed by the rest by recency. Each change
 * of the current contact key fires the updated signal so the list is rebuilt with the new
 * visibility rule.
 */
package circlet.m2.contacts.sources

import circlet.batchSource.BatchSourceOverArena
import circlet.client.api.ChatReadersArena
import circlet.client.api.M2ChatReader
import circlet.common.m2.sortPinnedContacts
import circlet.m2.contacts.M2ContactResolver
import circlet.m2.contacts.type.M2ContactChannelReader
import circlet.m2.contacts.type.m2Contact
import circlet.platform.api.getMillis
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.klogging.KLogging
import runtime.matchers.ClientMatcher
import runtime.reactive.Property
import runtime.reactive.fire

class M2ChannelReaderSourceOverArena(
    lifetime: Lifetime,
    client: KCircletClient,
    private val resolvers: List<M2ContactResolver>,
    private val historyMode: Boolean = false,
    private val currentContactKey: Property<String>
) : BatchSourceOverArena<M2ContactChannelReader, M2ChatReader>(lifetime, client, ChatReadersArena, false, true) {
    companion object : KLogging()

    init {
        // reload when the current contact changes, since it affects which hidden chats are shown
        currentContactKey.forEach(lifetime) {
            updated.fire()
        }
    }

    override suspend fun loadFromArena(lifetime: Lifetime, matcher: ClientMatcher, records: List<M2ChatReader>): Sequence<M2ContactChannelReader> {
        logger.debug { "loadFromArena: ${records.map { "${it.contact.defaultName} ${it.contact.key} ${it.subscribed}" }}" }

        if (matcher.text.isNotEmpty()) {
            return emptySequence()
        }
        // History mode ignores the hidden and pinned flags, so hidden chats appear here even
        // without unread messages.
        if (historyMode) {
            return records.filter { it.archived == false }
                .toRecentContacts()
        }

        // hidden chats stay visible if they have unread messages or are currently open
        val (pinned, other) = records.filter { !it.archived && (it.hidden != true || it.hasUnread == true || currentContactKey.value == it.contact.key) }
            .partition { it.pinned == true }

        // The ordering helper gets each pinned record's id and its pinnedPrevChannelId; only the
        // first list of its result is used, and the second is discarded.
        val (pinnedSorted, _) = sortPinnedContacts(pinned,
            { it.id },
            { it.pinnedPrevChannelId })

        // Pinned contacts are built with extra arguments 1048576 and true that recent contacts do
        // not get, and they always precede the recent ones in the returned sequence.
        return pinnedSorted.asSequence().map { it.m2Contact(client, resolvers, 1048576, true) } +
                other.toRecentContacts()
    }

    /**
     * Ranks by the later of last message time and subscription time, using -1 for a missing value
     * so records with neither sort last; for example, a message at 500 and a subscription at 800
     * rank by 800.
     */
    private fun List<M2ChatReader>.toRecentContacts(): Sequence<M2ContactChannelReader> {
        return asSequence().sortedByDescending {
            maxOf(it.lastMessage?.time ?: -1L, it.subscribedSince?.getMillis() ?: -1L)
        }.map { it.m2Contact(client, resolvers, subscribed = true) }
    }
}
