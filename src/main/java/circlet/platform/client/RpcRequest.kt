package circlet.platform.client

import circlet.platform.api.Packet
import kotlinx.coroutines.CancellableContinuation
import runtime.Cancellable

/**
 * A sent call awaiting its reply: due is the time after which it is no longer repeated.
 */
internal class RpcRequest<out T>(
    val packet: Packet,
    val callback: CancellableContinuation<RpcResponse<@UnsafeVariance T>>,
    val timer: Cancellable?,
    val timeout: Int,
    val due: Long,
    val parser: (Packet) -> T
)
