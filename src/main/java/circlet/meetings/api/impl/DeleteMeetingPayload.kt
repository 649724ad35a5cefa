/*
 * Builds the JSON body for deleting a meeting: an object holding only the meeting id.
 */
package circlet.meetings.api.impl

import runtime.json.JsonBuilderContext

private class DeleteMeetingPayload(
        private val id: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
            builder.put("id", id)
    }
}
