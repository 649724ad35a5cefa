/*
 * Builds the goto list state: a debounced, filtered list over batch sources. The source aggregator
 * is created only after the workspace's goto support reports ready.
 */
package circlet.goto_

import circlet.common.GotoContextDef
import circlet.workspaces.Workspace
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchSourceAggregator
import runtime.batchSource.XFilteredListStateOnBatchSourceAggregator
import runtime.matchers.ClientMatcher
import runtime.reactive.awaitTrue
import runtime.reactive.mutableProperty

fun gotoListState(
        lifetime: Lifetime,
        workspace: Workspace,
        batch: Int,
        debounceDelay: Int,
        implicitContext: GotoContextDef?,
        explicitContext: GotoContextDef?,
        term: String? = null
): XFilteredListStateOnBatchSourceAggregator<GotoItem> {
    return XFilteredListStateOnBatchSourceAggregator(
        lifetime,
        mutableProperty(term ?: ""),
        debounceDelay,
        { lt: Lifetime, matcher: ClientMatcher ->
            workspace.goto.ready.awaitTrue(lt)
            val context = GotoSourceContext(lt, workspace, matcher, implicitContext, explicitContext)
            // Context and sources are created anew each time the factory runs, with that run's
            // lifetime and matcher.
            val sources = GotoSources.sources(context)
            val onDemand = BatchSourceAggregator(lt, batch, sources, true)
            onDemand
        }
    )
}
