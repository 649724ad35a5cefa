/*
 * Parses a JSON response into a TD_Location reference by delegating to parse_Ref_TD_Location,
 * passing the call context through unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Location
import circlet.platform.api.CallContext
import circlet.platform.api.Ref

import runtime.json.JsonElement

internal object TeamDirectoryProxyUpdateLocationParser : (JsonElement, CallContext) -> Ref<TD_Location> {

    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Location> {
        return parse_Ref_TD_Location(json, context)
    }

}
