/*
 * Function object that passes a response JsonElement and its CallContext to
 * parse_Ref_TD_Membership, so the result is a Ref to the membership.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Membership
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object CreateMembershipParser : Function2<JsonElement, CallContext, Ref<TD_Membership>> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Membership> = parse_Ref_TD_Membership(json, context)
}
