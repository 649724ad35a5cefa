/*
 * Checks that reloading one of several batch sources, and later resurrecting the aggregator, keeps
 * the items that the other sources have already given.
 */
package runtime.batchSource

import kotlinx.coroutines.runBlocking
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import org.junit.Assert.assertEquals
import org.junit.Test
import runtime.matchers.ClientMatcher
import runtime.reactive.Signal
import runtime.ui

class BatchSourceAggregatorTest {
    private class Item(override val key: String, override val weight: Int) : SortableItem

    private class Provider(val items: List<Item>) : BatchSourceProvider<Item> {
        override val updated = Signal.create<Unit>()
        override val ignorable get() = false
        /**
         * Serves the slice of its list that the query's offset and batch size select, so a
         * one-item provider gives nothing once the offset passes its item.
         */
        override suspend fun load(loadLt: Lifetime, query: BatchQuery) = items.drop(query.offset).take(query.batchSize)
    }

    @Test
    fun reloadingOneSourceKeepsTheItemsThatTheOthersGaveAlready() = runBlocking(ui) {
        val lifetime = LifetimeSource()
        // Each source wraps a provider that holds one item, and all of them share one lifetime.
        val buckets = listOf(Item("general", 2), Item("news", 1)).map { BatchSourceOverProvider(Provider(listOf(it)), ClientMatcher(""), lifetime) }
        val aggregator = BatchSourceAggregator(lifetime, 20, buckets)
        // One call to more loads the item of each source.
        aggregator.more()
        assertEquals(listOf("general", "news"), aggregator.elements.value!!.map { it.key })

        // After the first source reloads, the second source's "news" item is still listed.
        aggregator.reload(buckets[0])
        assertEquals(listOf("general", "news"), aggregator.elements.value!!.map { it.key })
        aggregator.resurrect()
        assertEquals(listOf("general", "news"), aggregator.elements.value!!.map { it.key })
        lifetime.terminate()
    }
}
