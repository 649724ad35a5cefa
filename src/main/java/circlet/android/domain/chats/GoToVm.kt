/*
 * Keeps a paged, text-filtered list of go-to items drawn from the workspace's chat contacts. The
 * aggregator turns each change of the search text into a matcher and builds a fresh batch source
 * for it. elements, ready and hasMore simply pass the aggregator's state through. loadMore asks
 * the aggregator for another batch on the ui dispatcher, guarded by a flag.
 */
package circlet.android.domain.chats

import circlet.goto_.GotoItem
import circlet.workspaces.Workspace
import java.util.concurrent.CancellationException
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.async
import runtime.batchSource.BatchSourceAggregator
import runtime.batchSource.XFilteredListStateOnBatchSourceAggregator
import runtime.matchers.ClientMatcher
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.map
import runtime.ui

class GoToVm(
    override val lifetime: Lifetime,
    val workspace: Workspace,
    val text: MutableProperty<String>
) : Lifetimed, GoToLikeVm {

    private val chatVm = workspace.chatVm.contacts
    var loadingMore = false
        private set

    /**
     * For each matcher the aggregator builds a BatchSourceAggregator over the mobile go-to sources
     * for that matcher, passing 20 and bound to the inner lifetime lt.
     */
    val aggregator = XFilteredListStateOnBatchSourceAggregator(lifetime, text) { lt, matcher: ClientMatcher ->
        BatchSourceAggregator(lt, 20, chatVm.mobileGoTo.sources(matcher, lt))
    }

    override val elements: Property<List<GotoItem>> = map(aggregator.elements) { it }
    override val ready: Property<Boolean>
        get() = aggregator.ready
    override val hasMore: Property<Boolean>
        get() = aggregator.hasMore

    override fun loadMore() {
        // While a more() call is running, further calls are dropped rather than queued.
        if (loadingMore) return
        loadingMore = true
        lifetime.async(ui) {
            try {
                aggregator.more()
            } catch (ex: CancellationException) {
                // A cancelled load just ends quietly.
            } catch (ex: Throwable) {
                log.error(ex, "Error loading more chats in list.")
            } finally {
                // The flag is reset after success, cancellation or error, so a failed load never
                // blocks later ones.
                loadingMore = false
            }
        }
    }
}
