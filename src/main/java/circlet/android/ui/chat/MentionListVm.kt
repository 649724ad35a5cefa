/*
 * Adapts a mentions popup's item aggregator to the GoToLikeVm contract, exposing its ready,
 * hasMore and elements properties and paging more items on demand. loadMore starts at most one
 * fetch at a time on the ui dispatcher, tied to the given lifetime.
 */
package circlet.android.ui.chat

import circlet.android.domain.chats.GoToLikeVm
import circlet.android.domain.chats.MentionsPopupModel
import circlet.goto_.GotoItem
import java.util.concurrent.CancellationException
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.async
import runtime.batchSource.XListElementsOnBatchSourceAggregator
import runtime.reactive.Property
import runtime.ui

class MentionListVm(val lifetime: Lifetime, val popup: MentionsPopupModel) : GoToLikeVm {

    var loadingMore = false
        private set

    /**
     * Read through popup on every access, not cached.
     */
    val aggregator: XListElementsOnBatchSourceAggregator<GotoItem> get() = popup.items

    override val ready: Property<Boolean> get() = aggregator.ready
    override val hasMore: Property<Boolean> get() = aggregator.hasMore
    override val elements: Property<List<GotoItem>> get() = aggregator.elements

    override fun loadMore() {
        // Repeated calls while a fetch runs start no second fetch.
        if (loadingMore) return
        loadingMore = true
        lifetime.async(ui) {
            try {
                aggregator.more()
            } catch (cancel: CancellationException) {
                // do nothing
            } catch (t: Throwable) {
                log.error(t, "Error loading more chats in list.")
            } finally {
                // Reset in finally so the guard reopens after success, cancellation or failure.
                loadingMore = false
            }
        }
    }

}
