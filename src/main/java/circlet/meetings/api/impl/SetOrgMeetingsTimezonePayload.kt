/*
 * Writes the single timezone field into the request body when invoked with a builder.
 */
package circlet.meetings.api.impl

import runtime.json.JsonBuilderContext

internal class SetOrgMeetingsTimezonePayload(
    val timezone: String
) : (JsonBuilderContext) -> Unit {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.put("timezone", timezone)
    }
}
