/*
 * Supplies the user's pinned chats as contact entries for a batched list. The init block launches
 * a coroutine on the ui dispatcher that fires `updated` after the first connect and on server-side
 * changes to chat readers, which tells the base provider to reload. `load` returns nothing when
 * the query has search text. Otherwise it fetches the whole pinned list and cuts out the requested
 * page locally. It then resolves each chat key to its reader and converts that reader into a
 * contact.
 */
package circlet.m2.contacts.sources

import circlet.batchSource.BatchSourceProviderBase
import circlet.client.api.M2ChatReader
import circlet.client.api.impl.m2
import circlet.m2.chatReadersArena
import circlet.m2.contacts.M2ContactResolver
import circlet.m2.contacts.type.M2ContactChannelReader
import circlet.m2.contacts.type.m2Contact
import circlet.platform.client.KCircletClient
import circlet.platform.client.UpdateKind
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.batchSource.BatchQuery
import runtime.batchSource.range
import runtime.reactive.filter
import runtime.reactive.fire
import runtime.reactive.whenTrue
import runtime.ui

class M2ChannelPinnedReaderSource(
    lifetime: Lifetime,
    client: KCircletClient,
    private val resolvers: List<M2ContactResolver>
) : BatchSourceProviderBase<M2ContactChannelReader>(lifetime, client) {
    init {
        // Refresh after the first connect and on every server-side change of chat readers
        launch(lifetime, ui) {
            val arena = chatReadersArena(client)
            arena.firstConnectCompleted.whenTrue(lifetime) {
                updated.fire()
            }
            arena.batchUpdates.filter { it.kind == UpdateKind.CHANGES_ON_SERVER }.forEach(lifetime) {
                updated.fire()
            }
        }
    }

    override val hangingAtStart: Boolean = true
    override val ignorable: Boolean = true

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): List<M2ContactChannelReader> {
        // Any non-empty search text disables this source, so pinned chats appear only in the
        // unfiltered list.
        if (query.matcher.text.isNotEmpty()) {
            return emptyList()
        }

        val m = client.api.m2()

        // Every page request fetches the full pinned list again, and range keeps only the window
        // set by offset and batch size, so paging happens on the client.
        val result = m.pinnedContacts()
        val batch = result.range(query.offset, query.batchSize)

        return batch.map { chatKey ->
            val chatReader: M2ChatReader = chatKey.resolve()
            chatReader.m2Contact(client, resolvers, 1048576)
        }
    }
}
