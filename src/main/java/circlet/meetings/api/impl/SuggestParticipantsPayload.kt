/*
 * Writes the participant search query and the result limit as two fields of the request body.
 */
package circlet.meetings.api.impl

import runtime.json.JsonBuilderContext

internal class SuggestParticipantsPayload(
    val query: String,
    val limit: Int
) : (JsonBuilderContext) -> Unit {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.put("query", query)
        builder.put("limit", limit)
    }
}
