/*
 * Joins several sources into one list, placing each child's items after those of the child before
 * it, in constructor order. Each child is wrapped so that its view types go through one allocator
 * owned by the composite. The change signals of all children are merged into one signal. Child
 * counts are summed on every lookup, so no offsets are cached and they stay correct as children
 * change. The range and position helpers convert between a child's local indexes and global ones.
 */
package circlet.android.runtime.widgets.recycler.sourced

import androidx.recyclerview.widget.RecyclerView

import runtime.reactive.Source
import runtime.reactive.merge

class XARecyclerCompositeSource(vararg rawSources: XARecyclerSource) : XARecyclerSource {

    /**
     * Children are wrapped once, at construction, and the set of children does not change after
     * that.
     */
    private val sources = rawSources.map { WrappedSource(it) }
    override val dataSetChange = merge(sources.map { it.dataSetChange })

    /**
     * Shared by every wrapper and by viewType, so a raw type reported through itemViewType can be
     * resolved again here.
     */
    private val viewTypesAllocator = XARecyclerViewTypesAllocator()

    override val itemsCount: Int
        get() = sources.sumBy { it.itemsCount }

    override fun itemViewType(position: Int): XARecyclerViewType {
        val (source, sourcePosition) = mapItem(position)
        return source.itemViewType(sourcePosition)
    }

    override fun bindItem(position: Int, holder: RecyclerView.ViewHolder) {
        val (source, sourcePosition) = mapItem(position)
        source.bindItem(sourcePosition, holder)
    }

    /**
     * Linear scan over the children. With child counts 3 and 2, position 4 is outside the first
     * child (0 until 3) and falls in the second at local index 1. A negative position, or one at
     * or past itemsCount, reaches the exception.
     */
    private fun mapItem(position: Int): Pair<XARecyclerSource, Int> {
        var startPositionInclusive = 0
        for (source in sources) {
            val nextStartPositionInclusive = startPositionInclusive + source.itemsCount
            if (startPositionInclusive <= position && position < nextStartPositionInclusive) {
                return Pair(source, position - startPositionInclusive)
            }
            startPositionInclusive = nextStartPositionInclusive
        }
        throw IllegalStateException("Global item position is out of range.")
    }

    /**
     * Throws if localPosition is outside the child's current count, otherwise adds the counts of
     * the children before it. With counts 3 and 2, local 1 in the second child gives 4.
     */
    fun globalPosition(source: XARecyclerSource, localPosition: Int): Int {
        if (localPosition !in 0 until source.itemsCount) {
            throw IllegalStateException("Bad local position $localPosition.")
        }
        val sourceItemsBefore = itemsBeforeSource(source)
        return sourceItemsBefore + localPosition
    }

    /**
     * Clips globalRange to the child, then shifts the local result back to global positions;
     * returns null when the range and the child do not overlap.
     */
    fun itemsRange(source: XARecyclerSource, globalRange: IntRange): IntRange? {
        val localRange = localRange(source, globalRange)
        return localRange?.let {
            val sourceItemsBefore = itemsBeforeSource(source)
            IntRange(localRange.start + sourceItemsBefore, localRange.endInclusive + sourceItemsBefore)
        }
    }

    /**
     * With counts 3 and 2, range 2..4 against the second child (which starts at 3) gives start
     * max(-1, 0) = 0 and end min(1, 1) = 1, so the result is 0..1.
     */
    fun localRange(source: XARecyclerSource, globalRange: IntRange): IntRange? {
        if (globalRange.isEmpty()) {
            return null
        }
        val sourceItemsBefore = itemsBeforeSource(source)
        val rangeBeforeSource =
            globalRange.endInclusive < sourceItemsBefore
        val rangeAfterSource =
            globalRange.start >= sourceItemsBefore + source.itemsCount

        return if (rangeBeforeSource || rangeAfterSource) {
            null
        }
        else {
            val sourceRangeStart = maxOf(globalRange.start - sourceItemsBefore, 0)
            val sourceRangeEnd = minOf(globalRange.endInclusive - sourceItemsBefore, source.itemsCount - 1)
            IntRange(sourceRangeStart, sourceRangeEnd)
        }
    }

    /**
     * Compares the unwrapped children by identity, so a source that was not passed to the
     * constructor throws. If the same instance was passed twice, the offset of its first
     * occurrence is returned.
     */
    private fun itemsBeforeSource(source: XARecyclerSource): Int {
        var count = 0
        for (wrapped in sources) {
            if (wrapped.source === source) {
                return count
            }
            count += wrapped.itemsCount
        }
        throw IllegalStateException("Unknown source.")
    }

    override fun viewType(rawViewType: Int): XARecyclerViewType {
        return viewTypesAllocator.globalViewType(rawViewType)
    }

    /**
     * Passes count, signal and binding straight through, but routes each local view type through
     * the composite's shared allocator.
     */
    private inner class WrappedSource(val source: XARecyclerSource) : XARecyclerSource {

        override val dataSetChange: Source<Unit> get() = source.dataSetChange

        override val itemsCount: Int get() = source.itemsCount

        override fun itemViewType(position: Int): XARecyclerViewType {
            val localViewType = source.itemViewType(position)
            return viewTypesAllocator.globalViewType(localViewType)
        }

        override fun bindItem(position: Int, holder: RecyclerView.ViewHolder) {
            source.bindItem(position, holder)
        }

        /**
         * Raw types are resolved by the composite's own viewType through the shared allocator, so
         * the wrapper has no lookup of its own.
         */
        override fun viewType(rawViewType: Int): XARecyclerViewType {
            throw IllegalStateException("Not supposed to be used.")
        }
    }
}
