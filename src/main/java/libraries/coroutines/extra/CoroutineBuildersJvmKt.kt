/*
 * Blocks the calling thread until action finishes, running it in the context built by
 * createCoroutineContext from the given context, lifetime and name.
 */
package libraries.coroutines.extra

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

@Throws(InterruptedException::class)
fun <T> runBlocking(
    lifetime: Lifetime,
    coroutineContext: CoroutineContext,
    name: String? = null,
    action: suspend CoroutineScope.() -> T
): T {
    with(lifetime) {
        return kotlinx.coroutines.runBlocking(
            createCoroutineContext(coroutineContext, lifetime, name),
            action
        )
    }
}
