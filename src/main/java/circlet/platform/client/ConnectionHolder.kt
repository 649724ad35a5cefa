/*
 * Wraps one web socket, created at construction, and turns its callbacks into a state property and
 * a channel of parsed packets. Text or JSON messages are parsed into a Packet. A packet with id 0
 * that carries an authentication error closes the holder with AuthFailed instead of being queued.
 * Every other packet is offered to received. A 401 failure becomes AuthFailed and any other
 * failure becomes Closed. Once the lifetime is terminated, the open, message and failure callbacks
 * close the socket instead of changing state, and the end of the lifetime closes the connection
 * itself.
 */
package circlet.platform.client

import circlet.platform.api.CallContextImpl
import circlet.platform.api.Packet
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.impl.parse_Packet
import circlet.platform.client.ConnectionHolderState.AuthFailed
import circlet.platform.client.ConnectionHolderState.Closed
import circlet.platform.client.ConnectionHolderState.Initial
import circlet.platform.client.ConnectionHolderState.Open
import kotlinx.coroutines.channels.Channel
import libraries.coroutines.extra.Lifetime
import libraries.klogging.KLogger
import libraries.klogging.KLoggers
import runtime.json.JsonElement
import runtime.json.jsonElement
import runtime.net.WebSocket
import runtime.net.WebSocketFactory
import runtime.net.WebSocketJsonMessage
import runtime.net.WebSocketListener
import runtime.net.WebSocketMessage
import runtime.net.WebSocketState
import runtime.net.WebSocketTextMessage
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty

private val log: KLogger = KLoggers.logger(ConnectionHolder::class)

internal class ConnectionHolder(
    val lifetime: Lifetime,
    val registry: ExtendableSerializationRegistry,
    val received: Channel<Packet>,
    socketsFactory: WebSocketFactory,
    url: String,
    headers: List<Pair<String, String>> = listOf()
) : WebSocketListener {

    // Starts as Initial. The socket callbacks and close move it to Open, Closed or AuthFailed.
    val state: MutableProperty<ConnectionHolderState> = mutableProperty<ConnectionHolderState>(Initial)

    private val connection: WebSocket

    init {
        log.info { "new ConnectionHolder" }
        connection = socketsFactory.createWebSocket(url, this, headers)
        // Registers a cleanup with the lifetime, so ending the lifetime closes the socket unless
        // it is already closed.
        lifetime.add {
            closeConnection()
        }
    }

    override fun onMessage(ws: WebSocket, message: WebSocketMessage) {
        // After termination an incoming message is not parsed; only the socket is closed.
        if (!lifetime.isTerminated) {
            when (message) {
                is WebSocketTextMessage -> onMessageReceived(jsonElement(message.message))
                is WebSocketJsonMessage -> onMessageReceived(message.json)
                else -> error("+Message of type '${message::class}' is not expected")
            }
        } else {
            ws.close()
        }
    }

    private fun onMessageReceived(packetJson: JsonElement) {
        val packet = packetJson.parse_Packet(CallContextImpl(registry, null))
        // Only failures on packet id 0 are checked here. Failures on any other id reach the
        // channel like ordinary packets.
        if (packet.failure != null && packet.id == 0) {
            val failure = packet.failure!!
            if (failure.authenticationError != null) {
                val authError = packet.failure!!.authenticationError!!
                close(AuthFailed("", authError))
                return
            }
        }

        // offer does not suspend and its result is ignored, so a packet the channel cannot take at
        // once is not queued.
        received.offer(packet)
    }

    override fun onFailure(ws: WebSocket, reason: Int) {
        log.info { "on failure" }
        if (!lifetime.isTerminated) {
            // For example, reason 401 yields AuthFailed("401", ...), while 500 or any other code
            // yields Closed.
            if (reason == 401) {
                close(AuthFailed("401", "Web socket is closed due to authentication failure."))
            } else {
                close(Closed)
            }
        } else {
            ws.close()
        }
    }

    override fun onConnectionOpen(ws: WebSocket) {
        log.info { "on open" }

        if (!lifetime.isTerminated) {
            state.value = Open(ws)
        } else {
            ws.close()
        }
    }

    override fun onConnectionClosed(ws: WebSocket) {
        log.info { "on closed" }
        // Sets Closed with no lifetime check, replacing whatever state was there, including an
        // AuthFailed set just before the socket closed.
        state.value = Closed
    }

    private fun closeIfTerminated(ws: WebSocket, action: () -> Unit) {
        if (!lifetime.isTerminated) {
            action()
        } else {
            ws.close()
        }
    }

    private fun close(newState: ConnectionHolderState) {
        log.info { "close reason ${newState::class.simpleName}" }
        // The new state is published before the socket is closed, so observers see the reason
        // first.
        state.value = newState
        closeConnection()
    }

    private fun closeConnection() {
        log.info { "do close" }
        // Skips sockets already in the CLOSED state, so a later lifetime cleanup after an earlier
        // close does not close the socket again.
        if (connection.connectState.name != WebSocketState.CLOSED.name) {
            connection.close()
        }
    }
}
