/*
 * Stateless singleton function that parses a JSON element into a DTO_Meeting through
 * parse_DTO_Meeting, passing the call context along.
 */
package circlet.meetings.api.impl

import circlet.meetings.DTO_Meeting
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object DtoMeetingParser : (JsonElement, CallContext) -> DTO_Meeting {

    override fun invoke(p1: JsonElement, p2: CallContext): DTO_Meeting = p1.parse_DTO_Meeting(p2)
}
