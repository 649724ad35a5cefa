/*
 * Wraps parse_Ref_TD_Membership as a function object turning a JSON response and call context into
 * a membership reference.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Membership
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

private object AlterMembershipParser : (JsonElement, CallContext) -> Ref<TD_Membership> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Membership> {
        return parse_Ref_TD_Membership(json, context)
    }
}
