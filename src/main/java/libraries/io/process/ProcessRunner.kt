package libraries.io.process

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

import libraries.klogging.KLogger
import libraries.klogging.KLoggers

private val log: KLogger = KLoggers.logger {}

/**
 * Asynchronously waits for this process object to finish running and to exit
 * within the specified total [timeoutMs].
 * @return true if this process has exited, false otherwise.
 */
suspend fun Process.waitForSuspended(timeoutMs: Long): Boolean {
    val startNs = System.nanoTime()
    var remainingNs = TimeUnit.MILLISECONDS.toNanos(timeoutMs)
    // Polls exitValue at least once, so a zero or negative timeout still reports an exited
    // process.
    do {
        try {
            exitValue()
            return true
        } catch (ex: IllegalThreadStateException) {
            // Expected if we are still running.
            if (remainingNs > 0) {
                // Sleeps at most 100 ms; the +1 avoids a zero delay when under 1 ms remains.
                delay(minOf(TimeUnit.NANOSECONDS.toMillis(remainingNs) + 1, 100))
            }
        }
        // Recomputed from the start time, so overshoot from delay does not accumulate.
        remainingNs = TimeUnit.MILLISECONDS.toNanos(timeoutMs) - (System.nanoTime() - startNs)
    } while (remainingNs > 0)
    return false
}
