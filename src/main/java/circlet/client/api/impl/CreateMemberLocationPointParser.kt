/*
 * Function object that passes a response JsonElement and its CallContext to
 * parse_Ref_TD_LocationMapPoint, yielding a Ref rather than a full point.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationMapPoint
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object CreateMemberLocationPointParser : Function2<JsonElement, CallContext, Ref<TD_LocationMapPoint>> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_LocationMapPoint> = parse_Ref_TD_LocationMapPoint(json, context)
}
