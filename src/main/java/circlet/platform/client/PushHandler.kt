/*
 * Pairs a Packet-to-T parser with a suspending handler of Result<T>.
 */
package circlet.platform.client

import circlet.platform.api.Packet
import runtime.reactive.Result

internal class PushHandler<T>(
    val parser: (rpcPacket: Packet) -> T,
    val handler: suspend (result: Result<T>) -> Unit
)
