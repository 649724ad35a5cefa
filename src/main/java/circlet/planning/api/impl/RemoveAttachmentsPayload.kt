/*
 * Writes an issue id and a string array of attachment identities, in list order, into a JSON
 * builder for removing attachments.
 */
package circlet.planning.api.impl

import runtime.json.JsonBuilderContext

internal class RemoveAttachmentsPayload(
    private val issueId: String,
    private val identities: List<String>
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.put("issueId", issueId)
        builder.putArray("identities") {
            identities.forEach { push(value = it) }
        }
    }
}
