/*
 * Parses a JSON response into a location map, or null, by handing the element and call context to
 * parse_TD_LocationMap.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationMap
import circlet.platform.api.CallContext

import runtime.json.JsonElement

@Suppress("ClassName")
internal object LocationMapParser : Function2<JsonElement, CallContext, TD_LocationMap?> {
    override fun invoke(p1: JsonElement, p2: CallContext): TD_LocationMap? {
        return parse_TD_LocationMap(p1, p2)
    }
}
