/*
 * Parses a JSON response into an array of data segments typed by conflicting meeting, handing the
 * call context to the array parse helper.
 */
package circlet.meetings.api.impl

import circlet.meetings.ConflictingMeeting
import circlet.meetings.DataSegment
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object ParticipantsAvailabilityParser : Function2<JsonElement, CallContext, Array<DataSegment<ConflictingMeeting>>> {
    override fun invoke(json: JsonElement, context: CallContext): Array<DataSegment<ConflictingMeeting>> {
        return json.parse_Array_DataSegment_ConflictingMeeting(context)
    }
}
