/*
 * Supplies an empty request body: invoking it adds nothing to the builder.
 */
package circlet.meetings.api.impl

import runtime.json.JsonBuilderContext

private object OrgMeetingsTimezonePayload : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
    }
}
