/*
 * Writes the request body for fetching an issue by number, with projectId and the integer number
 * always present.
 */
package circlet.planning.api.impl

import runtime.json.JsonBuilderContext

internal class IssueByNumberPayload(
    private val projectId: String,
    private val number: Int
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(`$receiver`: JsonBuilderContext) {
        `$receiver`.put("projectId", projectId)
        `$receiver`.put("number", number)
    }
}
