/*
 * Offers top-level contexts as go-to items: it fetches all top-level contexts from the server,
 * scores each one against the typed text, keeps the positive matches and returns them best first.
 */
package circlet.batchSource

import circlet.client.api.impl.goToEverything
import circlet.goto_.GotoItem
import circlet.goto_.GotoSourceContext
import circlet.m2.ui.ChatIcon
import circlet.ui.CircletFontIconTypeface
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchQuery

class TopLevelMenuSource(val context: GotoSourceContext) : BatchSourceProviderBase<GotoItem>(context.lifetime, context.workspace.client) {

    override val ignorable: Boolean
        get() = false

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): List<GotoItem> {
        // Empty text gives no items and makes no server call.
        if (query.matcher.text.isEmpty())
            return emptyList()

        val ctxServices = client.api.goToEverything()
        val allTopLevels = ctxServices.topLevelContexts()
        // Leading whitespace is ignored, so " /x" still counts as a slash query.
        val prefix = query.matcher.text.trim().startsWith("/")
        return allTopLevels
                .mapNotNull {
                    val def = it.def
                    // With a leading "/" the description is matched, otherwise the "in: /tag" form
                    val matchResult = query.matcher.matchResult(if (prefix) "/${def.description}" else "in: /${def.tag}")
                    if (matchResult > 0)
                        // Unknown icons fall back to the small label icon, and the secondary text
                        // appears only when the context has goto.
                        GotoItem("tag/${def.tag}", matchResult, def.description, GotoContextDetails(def),
                                ChatIcon.FontIcon(CircletFontIconTypeface.icon(it.icon) ?: CircletFontIconTypeface.LABEL_SMALL), true,
                                secondaryActionText = if (def.hasGoto) "in: /${def.tag}" else null)
                    else
                        null
                }
                .sortedBy { -it.weight }
    }
}
