/*
 * Starts coroutines tied to a lifetime. launch and async each derive a source from the caller's
 * lifetime, wrap it in a scope and terminate it when the job completes, whatever the outcome.
 * withContext runs its action under a nested lifetime and terminates it in a finally block. The
 * lifetime extension reads back the lifetime held in a context's LifetimeContextElement.
 */
package libraries.coroutines.extra

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

fun launch(
    lifetime: Lifetime,
    context: CoroutineContext,
    name: String? = null,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // This call owns src: it is terminated from the completion handler, so actions registered on
    // it run once the coroutine ends.
    val src = lifetime.nestedOrTerminated()
    val scope = LifetimedCoroutineScope(src)

    return scope.launch(
        createCoroutineContext(context, scope, name),
        start,
        block
    ).also { job -> job.invokeOnCompletion { src.terminate() } }
}

fun <T> async(
    lifetime: Lifetime,
    context: CoroutineContext,
    name: String? = null,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T
): Deferred<T> {
    val src = lifetime.nestedOrTerminated()
    val scope = LifetimedCoroutineScope(src)

    return scope.async(
        createCoroutineContext(context, scope, name),
        start,
        block
    ).also { job -> job.invokeOnCompletion { src.terminate() } }
}

private fun createCoroutineContext(
    context: CoroutineContext,
    scope: LifetimedCoroutineScope,
    name: String?
): CoroutineContext {
    // CoroutineContext plus lets the right side win on a shared key, so the scope's elements
    // override those from the caller's context.
    return createCoroutineContext(context, scope.lifetime, name) +
            scope.coroutineContext
}

suspend fun <T> withContext(
    lifetime: Lifetime,
    context: CoroutineContext,
    name: String? = null,
    action: suspend CoroutineScope.() -> T
): T {
    val nested = lifetime.nested()
    return kotlinx.coroutines.withContext(context + lifetimedNamedContext(nested, name)) {
        // Checked after switching context, so a lifetime already ended makes the call cancel
        // without running action.
        if (nested.isTerminated)
            throw CancellationException("Lifetime terminated before the action could start.")

        // the nested lifetime ends together with the action, whether it succeeds or fails
        try {
            action()
        } finally {
            nested.terminate()
        }
    }
}

suspend fun delay(timeMillis: Int) = kotlinx.coroutines.delay(timeMillis.toLong())

val CoroutineContext.lifetime: Lifetime get() =
    this[LifetimeContextElement]
        ?.lifetime
        ?: error("LifetimeContextElement is not set for this context.")
