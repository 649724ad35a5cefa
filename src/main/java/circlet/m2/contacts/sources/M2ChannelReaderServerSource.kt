/*
 * Supplies the user's recent chats as contact entries for a batched list, with the server doing
 * the paging. Its refresh wiring matches the pinned source: a ui coroutine fires `updated` after
 * the first connect and on server-side chat reader changes. `load` returns nothing for search
 * text. Otherwise it sends the offset and batch size as a BatchInfo, resolves each returned key to
 * a reader and converts it to a contact. It logs the names and keys of each loaded page at debug
 * level. historyMode changes only the two flags sent with the request.
 */
package circlet.m2.contacts.sources

import circlet.batchSource.BatchSourceProviderBase
import circlet.client.api.M2ChatReader
import circlet.client.api.impl.m2
import circlet.m2.chatReadersArena
import circlet.m2.contacts.M2ContactResolver
import circlet.m2.contacts.type.M2ContactChannelReader
import circlet.m2.contacts.type.m2Contact
import circlet.platform.api.BatchInfo
import circlet.platform.client.KCircletClient
import circlet.platform.client.UpdateKind
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import libraries.klogging.KLogging
import runtime.batchSource.BatchQuery
import runtime.reactive.filter
import runtime.reactive.fire
import runtime.reactive.whenTrue
import runtime.ui

class M2ChannelReaderServerSource(
    lifetime: Lifetime,
    client: KCircletClient,
    private val resolvers: List<M2ContactResolver>,
    private val historyMode: Boolean = false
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
        if (query.matcher.text.isNotEmpty()) {
            return emptyList()
        }

        val m = client.api.m2()

        // BatchInfo takes the offset as a string, so the numeric offset is converted, and the
        // server returns at most batchSize keys starting from that position.
        val batchInfo = BatchInfo(query.offset.toString(), query.batchSize)
        val batch = m.recentContacts(batchInfo, !historyMode, !historyMode)

        return batch.data
            .map { chatKey ->
                val chatReader: M2ChatReader = chatKey.resolve()
                // Unlike the pinned source, this call omits the fourth argument.
                chatReader.m2Contact(client, resolvers)
            }
            .also { list ->
                logger.debug { "load: ${list.map { "${it.contact.defaultName} ${it.contact.key} " }}" }
            }
    }

    /**
     * The companion object supplies the logger used for the debug output in load.
     */
    companion object : KLogging()
}
