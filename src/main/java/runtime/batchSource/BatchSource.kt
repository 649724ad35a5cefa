/*
 * Pull-style source of T: peek checks the next element, pop consumes it, and reactive signals
 * report whether more is available.
 */
package runtime.batchSource

import runtime.reactive.Property
import runtime.reactive.Source

interface BatchSource<T> {
    val hasMore: Property<Boolean>
    val resurrected: Source<Unit>

    val updated: Source<Unit>

    suspend fun peek(): T?
    fun pop(): T
    fun reload(batch: Int)
    fun reset()
}
