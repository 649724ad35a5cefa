/*
 * Builds a client for one server. It creates a random 64-character session id, a stable web socket
 * connection to the server's connect URL, a transport on that connection, an API service and an
 * arena manager. Declaration order sets initialization order: the session id and the connection
 * come before the transport, and the API reaches the arena only through a lambda because the arena
 * is created after it. Connection status, the current token and raw packet sending are read from
 * the connection and the token source.
 */
package circlet.platform.client

import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.oauth.TokenSource
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import libraries.coroutines.extra.Lifetime
import libraries.io.random.Random
import runtime.defaultTimeService
import runtime.net.WebSocketTextMessage
import runtime.persistence.Persistence
import runtime.persistence.PersistenceConfiguration
import runtime.reactive.MutableProperty
import libraries.klogging.KLogger
import libraries.klogging.KLoggers
import runtime.persistence.PersistenceKey
import runtime.reactive.Property
import runtime.reactive.map

class KCircletClient(val lifetime: Lifetime,
                     val tokenSource: TokenSource,
                     val server: String,
                     val persistence: Persistence,
                     val persistenceConfiguration: PersistenceConfiguration,
                     registry: ExtendableSerializationRegistry = ExtendableSerializationRegistry.global,
                     val headers: List<Pair<String, String>> = emptyList()) {

    var logReceivedPackets: Boolean = false
        set(value) {
            field = value
            // A non-null session id enables logging of received messages under that id. Null turns
            // the logging off.
            transport.logReceivedMessagesAs = if (value) sessionId else null
        }

    private val sessionId = nextSessionId()

    private val connection = WebSocketStableConnection(lifetime, webSocketUrl(server), tokenSource, sessionId, registry = registry, headers = headers)

    private val transport = WebSocketTransport(lifetime, connection, defaultTimeService, registry)
    /**
     * The lambda delays reading arena until the API needs it, since arena is still unset at this
     * point.
     */
    val api = ApiService(lifetime, transport, registry, { arena })

    val token: TokenInfo get() = tokenSource.lastToken()
    val arena = ArenaManager(lifetime, this, registry)
    val connectionStatus: MutableProperty<ConnectionStatus> get() = connection.status

    init {
        log.info("KCircletClient.init")
    }

    fun interruptConnection(interruptLifetime: Lifetime) {
        connection.interrupt(interruptLifetime)
    }
    fun sendPacketInternal(payload : String) {
        // Precondition: the status must be Connected. Otherwise the cast throws.
        val connection = connectionStatus.value as ConnectionStatus.Connected
        connection.connection.send(WebSocketTextMessage(payload))
    }

    companion object {
        private fun nextSessionId(): String = Random.nextString(64)
    }
}

private const val apiVersion: String = "v1"

fun webSocketUrl(serverUrl: String): String {
    return serverUrl
        .replace("http://", "ws://")
        .replace("https://", "wss://") + "/api/$apiVersion/connect"
}

public fun KCircletClient.persistence(storage: String, key: PersistenceKey): Persistence = when {
    // Returns the named substorage when the key is enabled in the configuration. Otherwise it
    // returns Persistence.devnull.
    persistenceConfiguration.enabled(key) -> this.persistence.substorage(storage)
    else -> Persistence.devnull
}

/**
 * Gives true only while the status is Connected, recomputed for as long as the given lifetime
 * lasts.
 */
public fun KCircletClient.connected(lifetime: Lifetime) : Property<Boolean> = lifetime.map(connectionStatus) { it is ConnectionStatus.Connected }

private val log: KLogger = KLoggers.logger { "kclient/KCircletClient.kt" }
