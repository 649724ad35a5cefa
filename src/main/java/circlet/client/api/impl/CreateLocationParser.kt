/*
 * Parses the response of a location creation into one location reference by handing the element
 * and call context to parse_Ref_TD_Location.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Location
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

object CreateLocationParser : ((runtime.json.JsonElement, circlet.platform.api.CallContext) -> circlet.platform.api.Ref<circlet.client.api.TD_Location>) {
    override fun invoke(elem: JsonElement, ctx: CallContext): Ref<TD_Location> {
        return parse_Ref_TD_Location(elem, ctx)
    }
}
