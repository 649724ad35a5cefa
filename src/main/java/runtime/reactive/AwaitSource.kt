/*
 * Suspends a coroutine on the given lifetime until a handler decides that a source value should
 * resume it. Each value from the source goes to the handler along with a wrapping continuation.
 * The first resume sets resumed, terminates sourceWaitLifetime to detach the subscription, and
 * then resumes the real continuation. The optional start callback runs after subscribing.
 */
package runtime.reactive

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import runtime.async.AtomicBoolean
import runtime.async.suspendCancelableCoroutine

/**
 * Suspends until [handler] resumes the continuation for a value of the source.
 */
internal suspend fun awaitSource(
    source: Source<Any?>,
    lifetime: Lifetime,
    resumed: AtomicBoolean,
    sourceWaitLifetime: LifetimeSource,
    handler: (Any?, Continuation<Any?>) -> Unit,
    start: (() -> Unit)?
): Any? {
    return suspendCancelableCoroutine(lifetime) { originalContinuation: CancellableContinuation<Any?> ->
        // An intermediary Continuation to ensure the sink is always detached,
        // when resumed normally but coroutine is somehow not cancelled.
        val cleaningContinuation = object : Continuation<Any?> {
            override val context: CoroutineContext get() = originalContinuation.context
            override fun resumeWith(result: Result<Any?>) {
                // Only the first resume takes effect; later ones, such as a handler firing again
                // for another value, are ignored.
                if (resumed.compareAndSet(false, true)) {
                    if (sourceWaitLifetime.isTerminated) {
                        if (LOG.isErrorEnabled) {
                            LOG.error("Attempting to resume already completed source.await().")
                        }
                    } else {
                        sourceWaitLifetime.terminate()
                        originalContinuation.resumeWith(result)
                    }
                }
            }
        }
        source.forEach(sourceWaitLifetime) {
            handler(it, cleaningContinuation)
        }
        // Runs after the subscription, so any values it triggers already reach the handler.
        start?.invoke()
    }
}
