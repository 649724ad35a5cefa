/*
 * Parses a response into pairs, each holding a location reference and the status segments for that
 * location. One parser receives the call context and handles all of the decoding: the outer array,
 * each pair, each reference and each segment.
 */
package circlet.meetings.api.impl

import circlet.client.api.TD_Location
import circlet.meetings.DataSegment
import circlet.meetings.MeetingsLocationStatus
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

private object LocationsAvailabilityParser : (JsonElement, CallContext) -> Array<Pair<Ref<TD_Location>, Array<DataSegment<MeetingsLocationStatus>>>> {
    override fun invoke(json: JsonElement, context: CallContext): Array<Pair<Ref<TD_Location>, Array<DataSegment<MeetingsLocationStatus>>>> = json.parse_Array_Pair_Ref_TD_Location_Array_DataSegment_MeetingsLocationStatus(context)
}
