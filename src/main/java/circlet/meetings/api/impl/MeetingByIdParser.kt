/*
 * Parses a JSON response into a nullable meeting reference, passing the caller's call context
 * through to the parse helper.
 */
package circlet.meetings.api.impl

import circlet.meetings.DTO_Meeting
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

private object MeetingByIdParser : Function2<JsonElement, CallContext, Ref<DTO_Meeting>?> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<DTO_Meeting>? {
        return json.parse_RefNullable_DTO_Meeting(context)
    }
}
