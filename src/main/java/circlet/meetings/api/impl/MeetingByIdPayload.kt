/*
 * Writes a single id field into the JSON request body for a meeting lookup.
 */
package circlet.meetings.api.impl

import runtime.json.JsonBuilderContext

private class MeetingByIdPayload(
    private val id: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("id", id)
    }
}
