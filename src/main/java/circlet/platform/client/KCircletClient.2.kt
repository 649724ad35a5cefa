package circlet.platform.client

import libraries.coroutines.extra.Lifetime
import libraries.klogging.KLogger
import libraries.klogging.KLoggers
import runtime.persistence.Persistence
import runtime.persistence.PersistenceKey
import runtime.reactive.Property
import runtime.reactive.map

private const val apiVersion: String = "v1"

fun webSocketUrl(serverUrl: String): String {
    return serverUrl
        .replace("http://", "ws://")
        .replace("https://", "wss://") + "/api/$apiVersion/connect"
}

/**
 * When the key is disabled, writes go to Persistence.devnull rather than a substorage.
 */
public fun KCircletClient.persistence(storage: String, key: PersistenceKey): Persistence = when {
    persistenceConfiguration.enabled(key) -> this.persistence.substorage(storage)
    else -> Persistence.devnull
}

/**
 * True only while connectionStatus is ConnectionStatus.Connected.
 */
public fun KCircletClient.connected(lifetime: Lifetime) : Property<Boolean> = lifetime.map(connectionStatus) { it is ConnectionStatus.Connected }

private val log: KLogger = KLoggers.logger { "kclient/KCircletClient.kt" }
