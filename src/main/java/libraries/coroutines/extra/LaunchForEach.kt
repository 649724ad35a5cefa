/*
 * The call form of ReceiveChannel.launchForEach; it passes every argument through and returns the
 * extension's Job.
 */
package libraries.coroutines.extra

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.CoroutineContext

fun <T> launchForEach(
    channel: ReceiveChannel<T>,
    lifetime: Lifetime,
    context: CoroutineContext,
    handler: suspend (T) -> Unit
): Job = channel.launchForEach(lifetime, context, handler = handler)
