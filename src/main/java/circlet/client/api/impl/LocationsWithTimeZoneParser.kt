/*
 * Parses a JSON response into an array of locations with time zones. All conversion happens in
 * parse_Array_TD_LocationWithTimeZone, given the call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationWithTimeZone
import circlet.platform.api.CallContext

import runtime.json.JsonElement

@Suppress("ClassName")
internal object LocationsWithTimeZoneParser : Function2<JsonElement, CallContext, Array<TD_LocationWithTimeZone>> {
    override fun invoke(p1: JsonElement, p2: CallContext): Array<TD_LocationWithTimeZone> {
        return parse_Array_TD_LocationWithTimeZone(p1, p2)
    }
}
