/*
 * Writes the issue id and the tag id, both required, as two string fields into a JSON builder.
 */
package circlet.planning.api.impl

import runtime.json.JsonBuilderContext

internal class RemoveIssueTagPayload(
    private val issueId: String,
    private val tagId: String
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.put("issueId", issueId)
        builder.put("tagId", tagId)
    }
}
