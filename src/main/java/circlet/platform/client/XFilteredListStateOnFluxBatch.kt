/*
 * Keeps a filterable, paged list state. Each change of filterText becomes a ClientMatcher, which
 * passes through a debounce and then opens a paged flux list under the next lifetime from
 * listLifetimes. Until a list exists, ready is false, elements is empty, hasMore is true and total
 * is null. The elements property runs the raw batches through transform.
 */
package circlet.platform.client

import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.async.debounce
import runtime.matchers.ClientMatcher
import runtime.reactive.Property
import runtime.reactive.RefComparableList
import runtime.reactive.SequentialLifetimes
import runtime.reactive.flatMapInit
import runtime.reactive.live
import runtime.reactive.map
import runtime.reactive.mapInit
import runtime.reactive.mutableProperty
import runtime.reactive.property
import runtime.reactive.refComparable
import runtime.x.XFilteredListState

class XFilteredListStateOnFluxBatch<BatchT : Any, ResultT>(
    override val lifetime: Lifetime,
    client: KCircletClient  ,
    batchSize: Int = 5,
    keyFn: (BatchT) -> String,
    batch: suspend ( ClientMatcher, BatchInfo) -> Batch<BatchT>,

    initialText: String? = null,
    private val transform: (Property<RefComparableList<BatchT>>) -> Property<RefComparableList<ResultT>>
) : XFilteredListState<ResultT>, Lifetimed {

    override val filterText = mutableProperty(initialText ?: "")

    private val matcher = map(filterText) { ClientMatcher(it) }

    private val listLifetimes = SequentialLifetimes(lifetime)

    /**
     * Each matcher that gets through debounce(50) builds a new paged list from batch, keyed by
     * keyFn.
     */
    private val batchedElementsDebounced = debounce(50) { m: ClientMatcher ->
        listLifetimes.next().xPagedListOnFlux(
            client, batchSize,
            keyFn,
            true,
            { _, _ -> },
            { batch(m, it) })
    }

    /**
     * Starts at null, so ready stays false until the first list has been built.
     */
    private val batchedElements: Property<XPagedListOnFlux<BatchT>?> = mapInit(matcher, null) { batchedElementsDebounced(it) }

    override val ready: Property<Boolean> = map(batchedElements) { it != null }

    /**
     * As a getter, this builds a new flattened property on each access, and so do the other
     * getters below.
     */
    private val myElements
        get() = flatMapInit(batchedElements, refComparable(emptyList<BatchT>())) { it?.elements ?: property(refComparable(emptyList<BatchT>())) }

    override val elements get() = transform(myElements)

    override val hasMore
        get() = flatMapInit(batchedElements, true) { it?.hasMore ?: mutableProperty(true) }

    override val total: Property<Int?>
        get() = flatMapInit(batchedElements, null) { it?.total ?: mutableProperty(null) }

    override suspend fun more() {
        // Before any list exists, this call does nothing.
        batchedElements.value?.more()
    }

    /**
     * With no list yet, loading is reported as true.
     */
    fun isLoading() = batchedElements.live?.isLoading?.live ?: true

    val failure get() = batchedElements.live?.failure ?: mutableProperty(null)
}
