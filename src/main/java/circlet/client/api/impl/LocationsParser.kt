/*
 * Parses a JSON response into a list of location references. parse_List_Ref_TD_Location does the
 * work with the supplied call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Location
import circlet.platform.api.CallContext
import circlet.platform.api.Ref

import runtime.json.JsonElement

@Suppress("ClassName")
internal object LocationsParser : Function2<JsonElement, CallContext, List<Ref<TD_Location>>> {
    override fun invoke(p1: JsonElement, p2: CallContext): List<Ref<TD_Location>> {
        return parse_List_Ref_TD_Location(p1, p2)
    }
}
