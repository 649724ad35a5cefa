/*
 * Writes the request body for statuses with usages; projectId is left out entirely when null.
 */
package circlet.planning.api.impl

import runtime.json.JsonBuilderContext

internal class IssueStatusesWithUsagesPayload(
    private val projectId: String?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(`$receiver`: JsonBuilderContext) {
        if (projectId != null) `$receiver`.put("projectId", projectId)
    }
}
