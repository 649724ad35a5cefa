/*
 * Checks that an RPC call over WebSocketTransport is written to the connection as a packet and
 * completes only with the reply that carries its id. A fake connection records every posted JSON
 * and lets the test push incoming packets. The call runs in async, so the test can read the
 * request and answer it while the call waits.
 */
package circlet.platform.client

import circlet.platform.api.CallContextImpl
import circlet.platform.api.Packet
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.impl.parse_Packet
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import org.junit.Assert.assertEquals
import org.junit.Test
import runtime.defaultTimeService
import runtime.json.JsonElement
import runtime.json.asObject
import runtime.json.getString
import runtime.json.jsonObjectNode
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty

class WebSocketTransportTest {
    private class RecordingConnection : StableConnection {
        override val received: Channel<Packet> = Channel(Channel.UNLIMITED)
        override val status: MutableProperty<ConnectionStatus> = mutableProperty(ConnectionStatus.Connecting(0))
        val posted = Channel<JsonElement>(Channel.UNLIMITED)

        /**
         * Interrupting does nothing in the fake.
         */
        override fun interrupt(interruptLifetime: Lifetime) {}
        override fun postJson(json: JsonElement) {
            posted.trySend(json)
        }
    }

    @Test
    fun callIsWrittenAsPacketAndAnsweredByTheReplyWithItsId() = runBlocking {
        val lifetime = LifetimeSource()
        val connection = RecordingConnection()
        val registry = ExtendableSerializationRegistry.global
        val transport = WebSocketTransport(lifetime, connection, defaultTimeService, registry)
        try {
            val call = async {
                // The reply handler reads field a from the reply payload, and that value becomes
                // the call's result.
                transport.rpc("Service/method", jsonObjectNode { put("q", "ask") }, null, null) {
                    it.payload.asObject().getString("a")
                }
            }

            // what went over the wire parses back into the same packet
            val sent = withTimeout(5000) { connection.posted.receive() }.parse_Packet(CallContextImpl(registry, null))
            assertEquals("Service/method", sent.path)
            assertEquals("ask", sent.payload.asObject().getString("q"))

            // a reply carries the call's id and an empty path
            connection.received.send(Packet(sent.id + 1, "", jsonObjectNode { put("a", "other") }))
            connection.received.send(Packet(sent.id, "", jsonObjectNode { put("a", "answer") }))
            // The call ends with the reply for its own id, so the value is "answer", not "other".
            assertEquals("answer", withTimeout(5000) { call.await() }.value)
        } finally {
            lifetime.terminate()
        }
    }
}
