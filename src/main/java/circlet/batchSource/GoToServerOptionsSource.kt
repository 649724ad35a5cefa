/*
 * Loads one page of server-side go-to options for a single tag, paging by the query's offset and
 * batch size. Each returned entry becomes a go-to item with its server weight.
 */
package circlet.batchSource

import circlet.client.api.GotoTypeBatchInfo
import circlet.client.api.impl.goToEverything
import circlet.extensions.presenter
import circlet.goto_.GotoItem
import circlet.goto_.GotoSourceContext
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchQuery
import runtime.reactive.Signal

class GoToServerOptionsSource(
        val tag: String,
        val context: GotoSourceContext,
        override val hangingAtStart: Boolean = false) : BatchSourceProviderBase<GotoItem>(context.lifetime, context.workspace.client) {

    /**
     * Replaces the inherited signal with a separate instance owned by this source.
     */
    override val updated: Signal<Unit> = Signal.create()

    override val ignorable: Boolean
        get() = true

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): List<GotoItem> {
        val service = context.workspace.client.api.goToEverything()
        // Only one tag batch is requested, so only the first result is used; no result gives an
        // empty list.
        val current = service.options(
                listOf(GotoTypeBatchInfo(tag, query.offset)),
                query.matcher.text,
                context.explicitContext,
                context.implicitContext,
                query.batchSize).firstOrNull()
        return current?.let {
            it.batch.data.map { it.data.presenter.gotoItem(it.weight) }
        } ?: emptyList()
    }
}
