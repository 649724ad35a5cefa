package libraries.coroutines.extra

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume
import kotlin.coroutines.CoroutineContext

// channel which allows unbounded items and ensure no one is suspended
fun <T> unlimitedChannel(): Channel<T> = Channel(Channel.UNLIMITED)

// the channel is cancelled once iteration ends, with the failure as cause if the handler throws
suspend fun <T> ReceiveChannel<T>.forEach(handler: suspend (T) -> Unit) {
	consume {
		for (item in this) handler(item)
	}
}

/**
 * Runs in GlobalScope, ending only when the channel closes or the handler throws.
 */
fun <T> ReceiveChannel<T>.launchForEach(
	context: CoroutineContext,
	handler: suspend (T) -> Unit
): Job = GlobalScope.launch(context) {
	forEach(handler)
}

fun <T> ReceiveChannel<T>.launchForEach(
	lifetime: Lifetime,
	context: CoroutineContext,
	name: String? = null,
	handler: suspend (T) -> Unit
): Job = lifetime.launch(context, name) {
	forEach(handler)
}

// conflated channel: receivers only see the latest element
fun <T> ReceiveChannel<T>.lastOnly(
	context: CoroutineContext = Dispatchers.Unconfined
): Channel<T> {
	val debounceChannel = Channel<T>(Channel.CONFLATED)
	// On a conflated channel offer never waits; a newer element replaces an unreceived one.
	launchForEach(context) { debounceChannel.offer(it) }.invokeOnCompletion { debounceChannel.close(it) }
	return debounceChannel
}

// each batch starts with one received element plus up to limit - 1 already buffered ones
suspend fun <T> ReceiveChannel<T>.forEachBatch(
	limit: Int,
	handler: suspend (List<T>) -> Unit
) {
	forEach { first ->
		val list = mutableListOf(first)
		// With limit 1 or less, each batch holds only the received element.
		while (list.size < limit) {
			// poll takes only already-buffered elements and returns null when none is waiting, so
			// a batch never suspends for more.
			val item = this.poll() ?: break
			list.add(item)
		}
		handler(list)
	}
}
