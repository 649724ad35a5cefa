/*
 * Groups items from a reactive source into batches. The first item of a batch starts a timer, and
 * after timeoutMs the whole batch goes to action in the given context, ui by default.
 */
package runtime.async

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.reactive.Source
import runtime.ui

fun <T> Source<T>.batchedWithTimeout(lifetime: Lifetime, timeoutMs: Long, context: CoroutineContext = ui, action: suspend (List<T>) -> Unit) {
    var batch : MutableList<T>? = null
    val source = this
    forEach(lifetime) {
        // Under the source lock, the item is appended to the open batch, or a new list is started.
        // The returned list is the one the timer will flush.
        val curBatch = synchronized(source) { (batch ?: emptyList<T>().toMutableList()).also { list -> list.add(it); batch = list } }
        // The first element of a batch starts the timer that flushes it
        if (curBatch.size == 1) {
            launch(lifetime, context) {
                delay(timeoutMs)
                // Clearing batch before action runs means items that arrive meanwhile open a new
                // batch and start a new timer.
                synchronized(source) { batch = null }
                action(curBatch)
            }
        }
    }
}
