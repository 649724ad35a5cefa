/*
 * Suspends the caller until a handler resumes the continuation, cancels it with a
 * CancellationException when the lifetime terminates, and can bound the wait with a timeout.
 */
package runtime.async

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.nested

@Suppress("RedundantVisibilityModifier")
public suspend fun <TResult> suspendCancelableCoroutine(
        lifetime: Lifetime,
        handler: (CancellableContinuation<TResult>) -> Unit
): TResult {
    val terminated = { CancellationException("Lifetime terminated.") }

    // A lifetime that has already ended fails at once, so the handler never runs.
    if (lifetime.isTerminated) {
        throw terminated()
    }

    val source = lifetime.nested()
    try {
        return suspendCancellableCoroutine<TResult> { continuation ->
            source.addOrCallImmediately {
                continuation.cancel(terminated())
            }

            handler(continuation)
        }
    } finally {
        // Ends the nested lifetime however the suspension finishes.
        source.terminate()
    }
}

public suspend fun <T> suspendCancellableCoroutineWithTimeout(
        lifetime: Lifetime,
        timeoutMillis: Long = Long.MAX_VALUE,
        handler: (Continuation<T>) -> Unit
): T {
    return withTimeout(timeoutMillis) {
        suspendCancelableCoroutine<T>(lifetime, handler)
    }
}
