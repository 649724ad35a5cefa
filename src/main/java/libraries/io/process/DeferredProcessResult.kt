/*
 * Wraps a pending ProcessResult with a cancel callback; cancel, or close through Closeable, sets
 * cancelled and passes the reason on, defaulting to "Canceled by user".
 */
package libraries.io.process

import java.io.Closeable

import kotlinx.coroutines.Deferred

class DeferredProcessResult(
    private val result: Deferred<ProcessResult>,
    private val cancellation: (String) -> Unit
) : Closeable {
    var cancelled = false
        private set

    suspend fun await(): ProcessResult = result.await()

    fun cancel(reason: String? = null) {
        cancelled = true
        cancellation(reason ?: "Canceled by user")
    }

    override fun close() {
        cancel()
    }
}
