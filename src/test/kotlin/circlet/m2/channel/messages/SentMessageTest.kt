/*
 * Drives a channel message view model through one sent message, using a client that never
 * connects. The test seeds the people, channel and reader arenas by hand, creates the view model
 * on a one-message list, applies a NewMessage with a temporary id, and then feeds in a server
 * update whose record carries that id. The update is applied asynchronously, so the test polls the
 * view model's value.
 */
package circlet.m2.channel.messages

import circlet.client.api.CPrincipal
import circlet.client.api.ChannelItemRecord
import circlet.client.api.M2ChannelContact
import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2ChatReader
import circlet.client.api.NewMessage
import circlet.client.api.PeopleArena
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_ProfileName
import circlet.client.api.impl.ApiClassesDeserializer
import circlet.m2.M2ChannelMode
import circlet.m2.channel.M2MessageList
import circlet.m2.chatArena
import circlet.m2.chatReadersArena
import circlet.m2.chatRecordArena
import circlet.m2.contacts.type.M2ContactChannel
import circlet.platform.api.ARecord
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.oauth.TokenSource
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.ArenaResponse
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import libraries.coroutines.extra.LifetimeSource
import org.junit.Assert.assertEquals
import org.junit.Test
import runtime.json.jsonObjectNode
import runtime.persistence.InMemoryPersistence
import runtime.persistence.PersistenceConfiguration
import runtime.ui

/**
 * A message the user sends shows in its channel at once, as a temporary record after the loaded
 * ones, and the server's record for it (carrying its temporary id) takes its place.
 */
class SentMessageTest {

    /** Never yields a token, so the client never dials out. */
    private object NoToken : TokenSource {
        /**
         * Asking for the last token fails at once with an IllegalStateException.
         */
        override fun lastToken(): TokenInfo = error("no token")
        /**
         * Suspends until the calling coroutine is cancelled.
         */
        override suspend fun token(): TokenInfo = awaitCancellation()
    }

    /**
     * Every record shares one date string. The id, the time field and the arena id tell records
     * apart, and the text defaults to the id.
     */
    private fun message(id: String, time: Long, arenaId: String, text: String = id, temporaryId: String? = null) =
        ChannelItemRecord(text, null, CPrincipal("", null), KDateTime("2020-01-01T00:00:00Z"), time,
            null, null, null, null, null, arenaId, id, false, temporaryId)

    /** Records the client already had from the server. */
    private suspend fun ClientArena.known(record: ARecord) = applyUpdate(listOf(record to jsonObjectNode { }))

    @Test
    fun sentMessageShowsAtOnceAndServerRecordTakesItsPlace() = runBlocking(ui) {
        val lifetime = LifetimeSource()
        // The fresh registry gets the API deserializers and is passed to the client, so the arena
        // can parse the ChannelItemRecord JSON sent later in the test.
        val registry = ExtendableSerializationRegistry()
        ApiClassesDeserializer(registry).registerDeserializers()
        val client = KCircletClient(lifetime, NoToken, "http://127.0.0.1:9", InMemoryPersistence(), PersistenceConfiguration(), registry)
        try {
            // The Refs passed to create below point at these member and channel records.
            val me = TD_MemberProfile("u1", "alice", TD_ProfileName("Alice", "Lee"), true, null, null, null, emptyList(),
                false, false, null, null, null)
            client.arena.lookupArena(PeopleArena.prefix).known(me)
            val contactInfo = M2ChannelContact("general", "group/general", null)
            val channels = chatRecordArena(client, "c1")
            val channel = M2ChannelRecord(channels.arenaId, "c1", contactInfo, 1, null)
            channels.known(channel)
            chatReadersArena(client).known(M2ChatReader("c1", 0, null, false, contactInfo, null, 1, emptyList(), false))
            val messages = chatArena(client, "c1")
            val old = message("m1", 1000L, messages.arenaId)
            messages.known(old)

            // The starting list holds only m1 and reports that there is nothing further to load.
            val vm = M2ChannelMessagesVm.create(lifetime, client, M2ChannelMode.Messenger(), Ref(me.id, me.arenaId, client.arena),
                M2ContactChannel(Ref(channel.id, channel.arenaId, client.arena)), value = M2MessageList(listOf(old), hasNext = false))

            vm.applyModification(NewMessage("hello", "tmp-1", null))
            // The unsent message is appended at once under its temporary id, after the loaded m1.
            assertEquals(listOf("m1", "tmp-1"), vm.value.values.map { it.id })
            assertEquals("hello", vm.value.values.last().text)

            // The saved record gets its own id, m2, and a later time, and its temporaryId ties it
            // to the pending tmp-1.
            val saved = message("m2", 2000L, messages.arenaId, "hello", temporaryId = "tmp-1")
            messages.onConnectionResponse(ArenaResponse.Update(messages.arenaId, "1", listOf(jsonObjectNode {
                put("className", "ChannelItemRecord")
                registry.serialize(saved, ChannelItemRecord::class, this)
            })))
            // Checks every 10 ms and gives up with a timeout exception after 5 seconds.
            withTimeout(5000) {
                while (vm.value.values.none { it.id == "m2" }) delay(10)
            }
            // There are exactly two entries: the temporary record is gone, not shown next to m2.
            assertEquals(listOf("m1", "m2"), vm.value.values.map { it.id })
        } finally {
            lifetime.terminate()
        }
    }
}
