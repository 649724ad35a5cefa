package circlet.platform.client

import circlet.platform.api.CallContextImpl
import libraries.coroutines.extra.delay
import libraries.io.random.Random
import libraries.klogging.KLogger
import libraries.klogging.KLoggers
import runtime.RpcTimeoutException

private val log: KLogger = KLoggers.logger(ApiService::class)

fun CallContext(service: ApiService) = CallContextImpl(service.registry, uiRefResolver(service.lifetime, service.arena))

/**
 * Retries without limit while handler throws RpcTimeoutException; any other exception propagates
 * at once.
 */
suspend fun <T> retryOnTimeout(transport: Transport, handler: suspend () -> T): T {
    val max = 5000
    var ms = 100
    val jitter = 0.5
    val increment = 2.0
    while (true) {
        try {
            return handler()
        }
        catch (e: RpcTimeoutException) {
            log.warn(e)
        }

        // Offset lies in [-0.25ms, 0.25ms), so at ms = 100 the wait is 75 to 124.
        val timeout = (ms + (Random.nextDouble() - jitter) * ms * jitter).toInt()
        delay(timeout)
        ms = (ms * increment).toInt()

        // the cap only applies while the transport is not connected
        if (ms >= max && transport.connectionStatus.value !is ConnectionStatus.Connected) ms = max
    }
}
