/*
 * Turns a JSON response into a Ref<TD_Location> through parse_Ref_TD_Location, so callers receive
 * a reference rather than the location itself.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Location
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object AlterLocationResultParser : (JsonElement, CallContext) -> Ref<TD_Location> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Location> = parse_Ref_TD_Location(json, context)
}
