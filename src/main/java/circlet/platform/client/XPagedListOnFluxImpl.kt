/*
 * Loads a list page by page through the supplied getBatch function, drops items whose key was
 * already seen, maps each new batch with result and appends it to the reactive elements property.
 * Every load runs under one mutex, so calls to more never overlap, and a pending-request counter
 * drives isLoading. The cursor start and the hasMore, total and failure properties carry the
 * paging state between calls. reset returns them to their initial values and fires a Reset batch,
 * and a connection status change clears a recorded failure so more can fetch again.
 */
package circlet.platform.client

import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo

import java.util.concurrent.CancellationException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch

import runtime.ui
import runtime.async.AtomicInteger
import runtime.async.atomicInt
import runtime.reactive.MutableProperty
import runtime.reactive.RefComparableList
import runtime.reactive.SignalImpl
import runtime.reactive.mutableProperty
import runtime.reactive.plus
import runtime.reactive.refComparable
import runtime.reactive.skip
import libraries.klogging.KLoggers

private val log = KLoggers.logger(XPagedListOnFluxImpl::class)

internal class XPagedListOnFluxImpl<TBatch : Any, TResult>(
    override val lifetime: Lifetime,
    val result: suspend (Int, List<TBatch>) -> List<TResult>,
    override val client: KCircletClient,
    override val batchSize: Int,
    val afterUpdated: (suspend (List<TResult>, Int) -> Unit)? = null,
    val getBatch: suspend (BatchInfo) -> Batch<TBatch>,
    val keyFn: (TBatch) -> String,
    loadImmediately: Boolean = false
) : XPagedListOnFlux<TResult> {
    // Cursor passed to getBatch; null asks for the first page, and each handled batch replaces it
    // with batch.next.
    override var start: String? = null
    // Keys of items appended since the last reset; a later item with a key already here is
    // filtered out.
    private val keys: MutableSet<String> = mutableSetOf()
    override val pendingRequests: AtomicInteger = atomicInt(0)
    override val mutex: Mutex =
        Mutex()
    override val hasMore: MutableProperty<Boolean> =
        mutableProperty(
            true
        )
    // -1 means the last batch reported no total count.
    override var total: MutableProperty<Int> = mutableProperty(-1)
    // An empty string means no failure; a failed load sets a message and hasMore false until a
    // connection change or reset.
    override var failure: MutableProperty<String> =
        mutableProperty(
            ""
        )
    override val elements: MutableProperty<RefComparableList<TResult>> =
        mutableProperty(
            emptyList<TResult>().refComparable()
        )
    override val batches: SignalImpl<BatchResult<TResult>> = SignalImpl()
    override val isLoading: MutableProperty<Boolean> =
        mutableProperty(
            loadImmediately
        )

    init {
        // After a connection status change, clear a previous failure so loading can resume
        val skip = client.connectionStatus.skip(1)
        skip.forEach(lifetime) {
            GlobalScope.launch(ui) {
                mutex.withLock {
                    if (failure.value != "") {
                        hasMore.value = true
                        failure.value = ""
                    }
                }
            }
        }
        // isLoading already starts true here, before the first more() raises the counter.
        if (loadImmediately) {
            launch(
                lifetime,
                ui
            ) {
                more()
            }
        }
    }

    // Returns whether more pages remain; when hasMore is already false or the lifetime has ended,
    // nothing is fetched and hasMore is forced false.
    override suspend fun more(): Boolean = mutex.withLock {
        incrementPendingRequests()
        if (!hasMore.value || lifetime.isTerminated) {
            decrementPendingRequests()
            hasMore.value = false
        } else {
            try {
                val batch = getBatch(BatchInfo(start, batchSize))
                // A batch that arrives after the lifetime ends is dropped, and start and hasMore
                // stay as they were.
                if (!lifetime.isTerminated) {
                    // keys.add returns false for a repeated key, so only the first occurrence
                    // survives, even within one batch.
                    val filtered = batch.data.filter {
                        keys.add(keyFn(it))
                    }
                    // The current size is passed as the index of the first new element, e.g. 40
                    // after two pages of 20.
                    val r = result(elements.value.size, filtered)
                    elements.value = elements.value + r
                    // With a server total, paging continues while fewer are loaded (40 of 50 →
                    // true); without one, only a full server page (20 of batchSize 20) implies
                    // more.
                    hasMore.value = batch.totalCount?.let { elements.value.size < it } ?: (batch.data.size == batchSize)
                    start = batch.next
                    total.value = batch.totalCount ?: -1
                    batches.fire(BatchResult.More(r))
                    afterUpdated?.let { it(r, total.value) }
                }
            } catch (ce: CancellationException) {
                log.warn(ce)
            } catch (t: Throwable) {
                hasMore.value = false
                failure.value = t.message ?: "Load failed"
                log.error(t)
            } finally {
                // Pairs with the increment at the top of more(); the early-exit branch decrements
                // on its own.
                decrementPendingRequests()
            }
        }
        return@withLock hasMore.value
    }

    private fun incrementPendingRequests() {
        pendingRequests.incrementAndGet()
        isLoading.value = true
    }

    private fun decrementPendingRequests() {
        // isLoading turns false only when the last outstanding request finishes.
        if (pendingRequests.decrementAndGet() == 0) {
            isLoading.value = false
        }
    }

    // Clearing keys lets previously seen items be accepted again; the Reset batch tells listeners
    // to discard what they hold.
    override fun reset() {
        hasMore.value = true
        start = null
        keys.clear()
        total.value = -1
        failure.value = ""
        elements.value = emptyList<TResult>().refComparable()
        batches.fire(BatchResult.Reset())
    }
}
