/*
 * Writes a request body holding only projectId, which is non-nullable here and so always present.
 */
package circlet.planning.api.impl

import runtime.json.JsonBuilderContext

internal class IssueStatusesUsedInProjectPayload(
    private val projectId: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(`$receiver`: JsonBuilderContext) {
        `$receiver`.put("projectId", projectId)
    }
}
