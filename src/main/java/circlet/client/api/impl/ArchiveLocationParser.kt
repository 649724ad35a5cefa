/*
 * Parses a call's JSON response into a list of location references by passing the element and call
 * context on to parse_List_Ref_TD_Location.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Location
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

object ArchiveLocationParser : ((runtime.json.JsonElement, circlet.platform.api.CallContext) -> List<circlet.platform.api.Ref<circlet.client.api.TD_Location>>) {
    override fun invoke(elem: JsonElement, ctx: CallContext): List<Ref<TD_Location>> {
        return parse_List_Ref_TD_Location(elem, ctx)
    }
}
