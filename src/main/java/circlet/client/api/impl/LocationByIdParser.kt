/*
 * Parses a JSON response into one location, or null, by delegating to parse_TD_Location with the
 * call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Location
import circlet.platform.api.CallContext

import runtime.json.JsonElement

@Suppress("ClassName")
internal object LocationByIdParser : Function2<JsonElement, CallContext, TD_Location?> {
    override fun invoke(p1: JsonElement, p2: CallContext): TD_Location? {
        return parse_TD_Location(p1, p2)
    }
}
