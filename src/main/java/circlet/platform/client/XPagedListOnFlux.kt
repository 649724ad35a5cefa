package circlet.platform.client

import kotlinx.coroutines.sync.Mutex
import libraries.coroutines.extra.Lifetimed
import runtime.async.AtomicInteger
import runtime.reactive.MutableProperty
import runtime.reactive.RefComparableList
import runtime.reactive.SignalImpl

/**
 * A list loaded page by page: more() appends the next batch, reset() starts over from the first.
 */
interface XPagedListOnFlux<T> : Lifetimed {
    val client: KCircletClient
    val batchSize: Int

    /**
     * The cursor of the next batch; null before the first one.
     */
    var start: String?
    val pendingRequests: AtomicInteger
    val mutex: Mutex
    val hasMore: MutableProperty<Boolean>
    val total: MutableProperty<Int>
    val failure: MutableProperty<String>
    val elements: MutableProperty<RefComparableList<T>>
    val batches: SignalImpl<BatchResult<T>>
    val isLoading: MutableProperty<Boolean>

    suspend fun more(): Boolean

    fun reset()
}
