/*
 * Wraps parse_Ref_TD_LocationMapPoint as a function object turning a JSON response and call
 * context into a location point reference.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationMapPoint
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

private object AlterMemberLocationPointParser : (JsonElement, CallContext) -> Ref<TD_LocationMapPoint> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_LocationMapPoint> {
        return parse_Ref_TD_LocationMapPoint(json, context)
    }
}
