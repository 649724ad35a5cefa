/*
 * Writes the issue id and the resolved flag, as a JSON boolean, into a JSON builder.
 */
package circlet.planning.api.impl

import runtime.json.JsonBuilderContext

internal class ToggleIssueResolvedPayload(
    private val issueId: String,
    private val resolved: Boolean
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.put("issueId", issueId)
        builder.put("resolved", resolved)
    }
}
