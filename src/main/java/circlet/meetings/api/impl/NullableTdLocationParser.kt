/*
 * Singleton function that turns a JSON element into a TD_Location through parse_TD_Location,
 * forwarding the call context unchanged.
 */
package circlet.meetings.api.impl

import circlet.client.api.TD_Location
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object NullableTdLocationParser : (JsonElement, CallContext) -> TD_Location {

    override fun invoke(p1: JsonElement, p2: CallContext): TD_Location = parse_TD_Location(p1, p2)

}
