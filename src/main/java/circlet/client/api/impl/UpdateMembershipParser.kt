/*
 * Wraps parse_Ref_TD_Membership as a function object that decodes a JSON response, given its
 * CallContext, into a Ref<TD_Membership>.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Membership
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object UpdateMembershipParser : (JsonElement, CallContext) -> Ref<TD_Membership> {
    override fun invoke(json: JsonElement, context: CallContext) = parse_Ref_TD_Membership(json, context)
}
