/*
 * Adapts parse_BranchInfo into a Function2, so a call's JSON result and its CallContext yield a
 * BranchInfo.
 */
package circlet.client.api.impl

import circlet.client.api.BranchInfo
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object DefaultHeadResultParser : Function2<JsonElement, CallContext, BranchInfo> {
    override fun invoke(json: JsonElement, context: CallContext) = parse_BranchInfo(json, context)
}
