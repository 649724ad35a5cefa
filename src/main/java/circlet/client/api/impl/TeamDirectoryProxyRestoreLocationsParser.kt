/*
 * Reads a JSON response as a List of Ref<TD_Location> by passing the element and the call context
 * to parse_List_Ref_TD_Location.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Location
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object TeamDirectoryProxyRestoreLocationsParser : Function2<JsonElement, CallContext, List<Ref<TD_Location>>> {
    override fun invoke(json: JsonElement, context: CallContext): List<Ref<TD_Location>> {
        return parse_List_Ref_TD_Location(json, context)
    }
}
