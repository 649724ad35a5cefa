/*
 * Checks how a client arena merges an optimistic record with server updates. A private Note type
 * gets its own parser in a fresh registry. The test watches the arena's batch updates and forwards
 * server batches to a channel, so it can wait for them to be applied asynchronously. It then
 * inspects the records, the size and the etag.
 */
package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.oauth.TokenSource
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.ArenaResponse
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import libraries.coroutines.extra.LifetimeSource
import org.junit.Assert.assertEquals
import org.junit.Test
import runtime.json.asObject
import runtime.json.getString
import runtime.json.jsonObjectNode
import runtime.persistence.InMemoryPersistence
import runtime.persistence.PersistenceConfiguration
import runtime.ui

class ClientArenaTest {
    /**
     * The default arena id matches the "notes" arena that the test looks up.
     */
    private data class Note(
        override val id: String,
        val text: String,
        override val arenaId: String = "notes",
        override val temporaryId: String? = null,
        override val archived: Boolean = false
    ) : ARecord

    /** Never yields a token, so the client never dials out. */
    private object NoToken : TokenSource {
        override fun lastToken(): TokenInfo = error("no token")
        override suspend fun token(): TokenInfo = awaitCancellation()
    }

    /**
     * The parser registered below reads only id and text, so the other Note fields keep their
     * defaults.
     */
    private fun noteJson(id: String, text: String) = jsonObjectNode {
        put("className", "Note")
        put("id", id)
        put("text", text)
    }

    @Test
    fun serverUpdateReplacesOptimisticRecordAndMovesEtagForward() = runBlocking(ui) {
        val lifetime = LifetimeSource()
        val registry = ExtendableSerializationRegistry()
        // A missing id or text makes the parser throw through the non-null assertions.
        registry.register("Note") { json, _ -> Note(json.asObject().getString("id")!!, json.asObject().getString("text")!!) }
        val client = KCircletClient(lifetime, NoToken, "http://127.0.0.1:9", InMemoryPersistence(), PersistenceConfiguration(), registry)
        try {
            val arena = client.arena.lookupArena("notes")
            val batches = mutableListOf<BatchArenaUpdate>()
            // With unlimited capacity, trySend in the update callback succeeds without waiting for
            // room.
            val fromServer = Channel<BatchArenaUpdate>(Channel.UNLIMITED)
            arena.batchUpdates.forEach(lifetime) {
                batches += it
                if (it.kind == UpdateKind.CHANGES_ON_SERVER) fromServer.trySend(it)
            }

            // The optimistic copy uses the same value for its id and its temporary id, and the
            // server record with id 1 then replaces it.
            arena.applyOptimisticUpdate(Note("1", "draft", temporaryId = "1"))
            assertEquals("draft", arena.lookupRef(Ref<Note>("1", "notes"))!!.text)

            arena.onConnectionResponse(ArenaResponse.Update("notes", "5", listOf(noteJson("1", "saved"), noteJson("2", "other"))))
            withTimeout(5000) { fromServer.receive() }

            // There is one optimistic batch, followed by one server batch.
            assertEquals(listOf(UpdateKind.OPTIMISTIC, UpdateKind.CHANGES_ON_SERVER), batches.map { it.kind })
            assertEquals("saved", arena.lookupRef(Ref<Note>("1", "notes"))!!.text)
            // There are two records, not three: note 1 was replaced and note 2 was added.
            assertEquals(2, arena.size)
            assertEquals("5", arena.etag)
            assertEquals(true, arena.firstConnectCompleted.value)

            // an update older than the known etag adds new records but keeps the server's known ones
            arena.onConnectionResponse(ArenaResponse.Update("notes", "3", listOf(noteJson("2", "stale"), noteJson("3", "new"))))
            // The older update yields a server batch with only the new note 3, note 2 keeps its
            // text "other", and the etag stays at 5.
            assertEquals(listOf("notes/3"), withTimeout(5000) { fromServer.receive() }.records.map { "${it.arenaId}/${it.id}" })
            assertEquals("other", arena.lookupRef(Ref<Note>("2", "notes"))!!.text)
            assertEquals("5", arena.etag)
        } finally {
            lifetime.terminate()
        }
    }
}
