/*
 * Wraps parse_Ref_TD_LocationMapPoint as a function object that turns a JSON response and its
 * CallContext into a Ref<TD_LocationMapPoint>.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationMapPoint
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object UpdateMemberLocationPointParser : (JsonElement, CallContext) -> Ref<TD_LocationMapPoint> {
    override fun invoke(json: JsonElement, context: CallContext) = parse_Ref_TD_LocationMapPoint(json, context)
}
