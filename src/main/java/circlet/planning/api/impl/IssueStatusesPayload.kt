/*
 * Writes the issue-statuses request body; with a null projectId the JSON object gets no fields.
 */
package circlet.planning.api.impl

import runtime.json.JsonBuilderContext

internal class IssueStatusesPayload(
    private val projectId: String?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(`$receiver`: JsonBuilderContext) {
        if (projectId != null) `$receiver`.put("projectId", projectId)
    }
}
