/*
 * Pages through a remote list by calling fetchCall with an offset and a count, storing results in
 * items and reporting changes to an optional Listener. Each request asks for one item more than it
 * keeps; if that extra item arrives, hasMore is set and the extra is dropped. Only one load runs
 * at a time: loading guards it, and each load runs in a new lifetime from loadLifetimes, so
 * starting another lifetime ends the previous coroutine.
 */
package circlet.android.runtime

import circlet.platform.api.Batch
import circlet.platform.api.BatchInfo
import java.util.concurrent.CancellationException
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.reactive.SequentialLifetimes
import runtime.ui

class BatchedDataLoader<TData : Any>(
    lifetime: Lifetime,
    private val batchSize: Int = 20,
    private val fetchCall: suspend (BatchInfo, String?) -> Batch<TData>
) {
    private val loadLifetimes = SequentialLifetimes(lifetime)

    init {
        if (batchSize < 1) throw IllegalArgumentException("batchSize")
    }


    var filterQuery: String? = null
        private set

    /**
     * Remote position of items[0]; the next batch starts at offset + items.size.
     */
    private var offset = 0

    var hasData: Boolean = false
        private set

    private var latestLoadErred: Throwable? = null
    val hasError get() = latestLoadErred != null

    var loading: Boolean = false
        private set

    private val items = mutableListOf<TData>()
    val data: List<TData> get() = items

    var hasMore: Boolean = true
        private set

    var listener: Listener? = null

    fun reset(newFilterQuery: String? = null, startOffset: Int = 0, startLoad: Boolean = true) {
        if (loading) cancelLoad()
        this.filterQuery = newFilterQuery
        offset = startOffset
        items.clear()
        latestLoadErred = null
        hasData = false
        hasMore = true

        listener?.onDataSetReloaded()

        if (startLoad) {
            loadNextBatch()
        }
    }

    fun reload() {
        if (loading) cancelLoad()
        val localOffset = offset
        val localSize = items.size
        // Re-fetches everything held plus one probe item from the same offset, then replaces items
        // in one step.
        load(localOffset, localSize + 1) {
            items.clear()
            items.addAll(it.data)
            hasData = true
            hasMore = it.data.size > localSize
            if (hasMore) items.removeAt(items.size - 1)
            listener?.onDataSetReloaded()
        }
    }

    fun loadNextBatch() {
        if (loading) return
        // Example: batchSize 20 with 40 items held from offset 0 requests offset 40, size 21; if
        // 21 arrive, 20 are kept and hasMore is true.
        load(offset + items.size, batchSize + 1) {
            val oldSize = items.size
            items.addAll(it.data)
            hasData = true
            hasMore = it.data.size > batchSize
            if (hasMore) items.removeAt(items.size - 1)
            listener?.onDataInserted(oldSize, items.size - oldSize)
        }
    }

    private fun load(loadOffset: Int, loadSize: Int, successHandler: (Batch<TData>) -> Unit) {
        if (loading) throw IllegalStateException("Not supposed to happen.")
        val loadLifetime = loadLifetimes.next()
        loading = true
        listener?.onStartedLoading()
        launch(loadLifetime, ui) {
            try {
                val response = fetchCall(BatchInfo(loadOffset.toString(), loadSize), filterQuery)
                latestLoadErred = null
                loading = false
                successHandler(response)
            } catch (reason: CancellationException) {
                throw reason
            } catch (reason: Throwable) {
                latestLoadErred = reason
                loading = false
                listener?.onLoadErred(reason)
            }
        }
    }

    private fun cancelLoad() {
        // Calling next() ends the running load's lifetime, cancelling its coroutine before any new
        // load starts.
        loading = false
        loadLifetimes.next()
    }

    interface Listener {
        fun onStartedLoading()
        fun onLoadErred(reason: Throwable)
        fun onDataInserted(offset: Int, count: Int)
        fun onDataSetReloaded()
    }
}
