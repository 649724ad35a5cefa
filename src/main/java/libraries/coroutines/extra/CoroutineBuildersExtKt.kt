/*
 * Lets any Lifetimed start coroutines without passing a lifetime: async and launch forward every
 * argument unchanged to the top-level builders, supplying the receiver's lifetime property first.
 */
package libraries.coroutines.extra

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

// ----- Lifetimed ---------------------------------------------------------------------------------------------------

fun <T> Lifetimed.async(
    context: CoroutineContext,
    name: String? = null,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T
): Deferred<T> = async(lifetime, context, name, start, block)

fun Lifetimed.launch(
    context: CoroutineContext,
    name: String? = null,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(lifetime, context, name, start, block)
