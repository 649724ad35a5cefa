/*
 * Retries a suspending call until it returns. Each failure is logged, and a jittered, growing
 * delay is waited before the next try. Cancellation is rethrown at once, which ends the loop.
 */
package runtime.async

import java.util.concurrent.CancellationException
import libraries.coroutines.extra.delay
import libraries.io.random.Random
import libraries.klogging.KLoggers

private val log = KLoggers.logger { "runtime/backoff.kt" }

suspend fun <T> backoff(handler: suspend () -> T): T {
    val factor = 1.5
    val maxDelay = 15_000
    var current = 500
    val jitter = 0.5

    while (true) {
        try {
            return handler()
        } catch (e: CancellationException) {
            // Stop
            throw e
        } catch (e: Throwable) {
            log.warn(e)
        }

        val base = current.toDouble()
        // Jitter moves the delay within plus or minus 25% of base, so a base of 500 gives 375 to
        // 625 ms.
        val delay = (base + ((Random.nextDouble() - 0.5) * base * jitter)).toInt()
        delay(delay)

        // The base grows 500, 750, 1125 and so on, and is capped at 15000 ms.
        current = (current.toDouble() * factor).toInt()
        if (current >= maxDelay) {
            current = maxDelay
        }
    }
}
