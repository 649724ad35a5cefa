/*
 * Offers a single full-text search entry for the current query when the workspace's FTS feature
 * flag is on, and nothing otherwise. The entry navigates to search with the typed text and the
 * explicit context's tag.
 */
package circlet.goto_.providers

import circlet.batchSource.BatchSourceProviderBase
import circlet.client.api.Navigator
import circlet.common.permissions.FeatureFlag
import circlet.goto_.GotoActionDetails
import circlet.goto_.GotoItem
import circlet.goto_.GotoSourceContext
import circlet.m2.ui.ChatIcon
import circlet.ui.CircletFontIconTypeface
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchQuery
import runtime.reactive.live

class GotoFullTextSearch(val context: GotoSourceContext) : BatchSourceProviderBase<GotoItem>(context.lifetime, context.workspace.client) {
    override val ignorable: Boolean
        get() = false

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): List<GotoItem> {
        if (context.workspace.featureFlags.featureFlags.live.contains(FeatureFlag.FTS.name)) {
            // Without an explicit context the tag is an empty string, and that empty tag also ends
            // up in the item id.
            val tag = context.explicitContext?.tag ?: ""
            val search = query.matcher.text
            // The id embeds both text and tag, so each distinct query yields a distinct item.
            return listOf(
                GotoItem(
                    "full-text-search-$search-$tag",
                    134217728,
                    "Full-text search everywhere",
                    GotoActionDetails(Navigator.search.with(search, tag)),
                    ChatIcon.FontIcon(CircletFontIconTypeface.SEARCH_SMALL)
                )
            )
        } else {
            return emptyList()
        }
    }
}
