/*
 * Merges several BatchSource buckets into one growing list in elements, each time taking the next
 * item from the bucket whose peeked item ranks highest by match() of its weight, and dropping
 * items whose key was already taken. The more, appendMoreItems, reload and resurrect calls all run
 * under one mutex because they share keys and the buckets' read positions. Bucket update and
 * resurrect events, subscribed at construction, launch these calls on ui for the aggregator's
 * lifetime.
 */
package runtime.batchSource

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.matchers.match
import runtime.reactive.Property
import runtime.reactive.listMap
import runtime.reactive.map
import runtime.reactive.mutableProperty
import runtime.ui
import kotlin.math.max

class BatchSourceAggregator<T: SortableItem>(
    override val lifetime: Lifetime,
    val batch: Int = 30,
    private val buckets: List<BatchSource<out T>>,
    internal val addHangingItemsSequentially: Boolean = false,
): Lifetimed {
    private val mutex = Mutex()
    /**
     * Keys taken since the last reload or resurrect; clearing it lets earlier items come back
     * after a refill.
     */
    val keys = mutableSetOf<String>()
    val elements = mutableProperty<List<T>?>(null)
    init {
        buckets.forEach { bucket ->
            bucket.updated.forEach(lifetime) {
                launch(lifetime, ui) { reload(bucket) }
            }
            bucket.resurrected.forEach(lifetime) {
                launch(lifetime, ui) { if (addHangingItemsSequentially) appendMoreItems() else resurrect() }
            }
        }
    }
    val hasMore: Property<Boolean>
        get() = map(listMap(buckets.map { it.hasMore })) { hasMore -> hasMore.any { it } }
    suspend fun more() = mutex.withLock {
        val newItems = moreItems(batch)
        elements.value = (elements.value ?: emptyList()) + newItems
    }

    internal suspend fun appendMoreItems() = mutex.withLock {
        val itemsSize = elements.value?.size ?: 0
        // With batch 30 and 45 items, need is 30 - 15 = 15, filling to 60; with 60 items, need is
        // a full 30.
        val need = batch - itemsSize % batch
        if (need > 0) {
            val newItems = moreItems(need)
            // new items go right before the first item with this weight
            elements.value =
                (elements.value?.takeWhile { it.weight != 134217728 } ?: emptyList()) + newItems +
                    (elements.value?.dropWhile { it.weight != 134217728 } ?: emptyList())
        }
    }

    internal suspend fun reload(bucket: BatchSource<out T>) = mutex.withLock {
        bucket.reload(batch)
        // Other buckets restart from the beginning so the whole merged list is rebuilt in weight
        // order.
        buckets.filter { it != bucket }.forEach { it.reset() }
        keys.clear()
        // Refills at least as many items as were shown, so 75 shown items yield up to 75 again.
        elements.value = moreItems(max(elements.value?.size ?: 0, batch))
    }

    internal suspend fun resurrect() = mutex.withLock {
        buckets.forEach { it.reset() }
        keys.clear()
        elements.value = moreItems(max(elements.value?.size ?: 0, batch))
    }


    internal suspend fun moreItems(count: Int): List<T> {
        val values = mutableListOf<T>()
        while (values.size < count) {
            val bucket = buckets
                .filter { it.hasMore.value }
                .maxByOrNull { it.peek()?.weight?.match() ?: -1 }
            // Returns fewer than count once no bucket has an item left.
            bucket?.peek() ?: return values
            val item = bucket.pop()
            // A duplicate is still popped but not counted, so the loop keeps pulling.
            if (keys.add(item.key)) values.add(item)
        }
        return values
    }
}
