/*
 * Assembles mention suggestions: mentionSources picks the item providers for a workspace, and
 * mentionItems merges any provider list into one element list driven by the filter text, creating
 * a BatchSourceAggregator capped at limit (20 by default) over each wrapped provider.
 */
package circlet.m2.mentions

import circlet.goto_.GotoItem
import circlet.goto_.providers.GotoProfileSource
import circlet.goto_.providers.GotoTeamSource
import circlet.m2.loadFully
import circlet.m2.contacts.M2Contact
import circlet.workspaces.Workspace
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchSourceAggregator
import runtime.batchSource.BatchSourceOverProvider
import runtime.batchSource.BatchSourceProvider
import runtime.batchSource.XListElementsOnBatchSourceAggregator
import runtime.reactive.Property

fun mentionItems(
    lifetime: Lifetime, filter: Property<String>, sources: List<BatchSourceProvider<GotoItem>>, limit: Int = 20
): XListElementsOnBatchSourceAggregator<GotoItem> {
    return XListElementsOnBatchSourceAggregator(lifetime, filter, { lt, c -> BatchSourceAggregator(lt, limit, sources.map { BatchSourceOverProvider(it, c, lifetime) }) })
}


fun mentionSources(lifetime: Lifetime, workspace: Workspace, contact: M2Contact? = null, channelId: String? = null): List<BatchSourceProvider<GotoItem>> {
    // Fetched once so both default sources share the same setting.
    val loadFully = workspace.client.loadFully()
        
    val list = mutableListOf<BatchSourceProvider<GotoItem>>(
        GotoProfileSource(lifetime, workspace, loadFully, ignoreEmptyQuery = false),
        GotoTeamSource(lifetime, workspace.client, loadFully),
    )
    
    // Optional sources follow profiles and teams; with both contact and channelId given the list
    // holds four providers.
    if (contact != null) {
        list += M2ChannelSubscribersServerSource(lifetime, workspace.client, contact)
    }
    if (channelId != null) {
        list += M2ChannelRecentAuthorsArenaSource(lifetime, workspace.client, channelId)
    }
    return list
}
