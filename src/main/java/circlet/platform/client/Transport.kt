/*
 * Declares the client's packet channel: a version per service, push handlers that take a lifetime,
 * and calls that suspend until their reply packet is parsed.
 */
package circlet.platform.client

import circlet.platform.api.Packet
import circlet.platform.api.PacketMeta
import libraries.coroutines.extra.Lifetime
import runtime.json.JsonElement
import runtime.reactive.Property
import runtime.reactive.Result

/**
 * Carries the client's packets: RPC calls answered by id and pushes addressed by path.
 */
interface Transport {
    val connectionStatus: Property<ConnectionStatus>

    fun apiVersion(service: String, version: String)

    fun <T : Any> handlePushes(path: String, lifetime: Lifetime, parser: (Packet) -> T, handler: suspend (Result<T>) -> Unit)

    fun handlePushesEnded(path: String, lifetime: Lifetime, handler: () -> Unit)

    /**
     * timeout may be null; parser turns the reply packet into the value of the returned
     * RpcResponse.
     */
    suspend fun <T> rpc(path: String, payload: JsonElement?, meta: PacketMeta?, timeout: Int?, parser: (Packet) -> T): RpcResponse<T>
}
