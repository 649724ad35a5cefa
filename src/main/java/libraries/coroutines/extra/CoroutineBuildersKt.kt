/*
 * Adds the lifetime and name to a context, keeping any MDCContext already there, or else capturing
 * the current MDC.
 */
package libraries.coroutines.extra

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.slf4j.MDCContext

fun createCoroutineContext(context: CoroutineContext, lifetime: Lifetime, name: String?): CoroutineContext {
    val ctx = context[MDCContext] ?: MDCContext()
    return context + lifetimedNamedContext(lifetime, name) + ctx
}
