/*
 * Writes a JSON body whose only key, issueId, holds the given issue id.
 */
package circlet.planning.api.impl

import runtime.json.JsonBuilderContext

internal class DeleteIssuePayload(
    val issueId: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("issueId", issueId)
    }
}
