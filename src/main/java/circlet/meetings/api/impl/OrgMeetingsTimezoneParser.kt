/*
 * Reads the response as a single JSON value and returns it as a string; the call context is not
 * used.
 */
package circlet.meetings.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.stringValue

private object OrgMeetingsTimezoneParser : (JsonElement, CallContext) -> String {
    override fun invoke(json: JsonElement, context: CallContext): String = json.asValue().stringValue()
}
