package circlet.platform.client

import circlet.platform.api.Packet
import kotlinx.coroutines.channels.Channel
import libraries.coroutines.extra.Lifetime
import runtime.json.JsonElement
import runtime.reactive.MutableProperty

/**
 * A connection that reconnects by itself: packets of every socket it opens arrive in one channel.
 */
interface StableConnection {
    val received: Channel<Packet>
    val status: MutableProperty<ConnectionStatus>

    fun interrupt(interruptLifetime: Lifetime)

    fun postJson(json: JsonElement)
}
