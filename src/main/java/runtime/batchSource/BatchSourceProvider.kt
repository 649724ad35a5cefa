/*
 * Declares paged loading of sortable items per query, plus a change signal; hangingAtStart
 * defaults to false.
 */
package runtime.batchSource

import libraries.coroutines.extra.Lifetime
import runtime.reactive.Source

interface BatchSourceProvider<out T : SortableItem> {
    suspend fun load(loadLt: Lifetime, query: BatchQuery): List<T>

    val updated: Source<Unit>

    val ignorable: Boolean

    val hangingAtStart: Boolean
        get() = false
}
