/*
 * Checks two reactive sources. An observable map reports each removal or update made through its
 * keys, entries and values views as a Change(key, old, new). An async wrapper over a signal
 * delivers through a dispatcher, and each subscriber gets only the latest value.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import org.junit.Assert.assertEquals
import org.junit.Test
import runtime.Cancellable
import runtime.Dispatcher
import runtime.reactive.ObservableMap.Change
import kotlin.coroutines.CoroutineContext

class ObservableSourcesTest {
    @Test
    fun `changes made through the map's views are reported`() {
        val map = ObservableMutableMap.create(mapOf("a" to 1, "b" to 2, "c" to 3))
        val changes = mutableListOf<Change<String, Int>>()
        map.change.forEach(LifetimeSource()) { changes += it }

        // Removing "a" by key gives Change("a", 1, null), and setting the first remaining entry
        // gives Change("b", 2, 20); the assertions expect that entry to be "b".
        map.keys.remove("a")
        map.entries.first().setValue(20)
        // Removing by value finds the entry holding 3 and reports it as Change("c", 3, null).
        map.values.remove(3)

        assertEquals(listOf(Change("a", 1, null), Change("b", 2, 20), Change("c", 3, null)), changes)
        assertEquals(mapOf("b" to 20), map)
    }

    @Test
    fun `each subscription to an async source gets the latest value`() {
        val queue = mutableListOf<() -> Unit>()
        // This dispatcher only queues plain dispatches, so the test decides when they run; its
        // other members throw, so any use of them would fail the test.
        val dispatcher = object : Dispatcher {
            override fun dispatch(fn: () -> Unit) { queue += fn }
            override fun dispatch(delay: Int, fn: () -> Unit): Cancellable = throw UnsupportedOperationException()
            override fun dispatchInterval(delay: Int, interval: Int, fn: () -> Unit): Cancellable = throw UnsupportedOperationException()
            override val coroutineContext: CoroutineContext get() = throw UnsupportedOperationException()
        }
        val signal = SignalImpl<Int>()
        val source = signal.async(dispatcher)
        val first = mutableListOf<Int>()
        val second = mutableListOf<Int>()
        val lifetime: Lifetime = LifetimeSource()
        source.forEach(lifetime) { first += it }
        source.forEach(lifetime) { second += it }

        // Both fires happen before any queued task runs, so when the queue is drained each
        // subscriber receives 2 only, not 1 and then 2.
        signal.fire(1)
        signal.fire(2)
        queue.forEach { it() }

        assertEquals(listOf(2), first)
        assertEquals(listOf(2), second)
    }
}
