/*
 * Singleton function that parses a JSON element into a non-null DTO_Meeting by delegating to
 * parse_DTO_Meeting with the call context.
 */
package circlet.meetings.api.impl

import circlet.meetings.DTO_Meeting
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object NullableDtoMeetingParser : (JsonElement, CallContext) -> DTO_Meeting {

    override fun invoke(p1: JsonElement, p2: CallContext): DTO_Meeting = p1.parse_DTO_Meeting(p2)

}
