@file:JvmName("ExtensionsKt")

package runtime.reactive

import libraries.coroutines.extra.Lifetime
import runtime.Dispatcher
import runtime.getDefaultTimeService

/**
 * Limits a source to Unit events. A value that arrives at least ms after the last emission passes
 * at once. A sooner one schedules a single delayed emission, and values arriving while it is
 * pending are dropped.
 */
fun <T> Source<T>.debounce(dispatcher: Dispatcher, ms: Long): Source<Unit> = object : Source<Unit> {
    override fun forEach(lifetime: Lifetime, sink: (Unit) -> Unit) {
        var last = 0L
        var dispatched = false
        this@debounce.forEach(lifetime) {
            val now = getDefaultTimeService().now()
            if (!dispatched && (now - last) < ms) {
                dispatched = true
                // For example, with ms=300 and the last emission 100 ms ago, the dispatch waits
                // 200 ms.
                dispatcher.dispatch((ms - (now - last)).toInt()) {
                    try {
                        sink(Unit)
                    } finally {
                        last = getDefaultTimeService().now()
                        dispatched = false
                    }
                }
            } else if (!dispatched) {
                try {
                    sink(Unit)
                } finally {
                    last = now
                }
            }
        }
    }
}
