/*
 * Turns a JSON response into a batch of pairs, each linking a member-profile reference to a
 * membership reference, by passing it with the call context to
 * parse_Batch_Pair_Ref_TD_MemberProfile_Ref_TD_Membership.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Membership
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

object MembershipRequestsParser : (JsonElement, CallContext) -> Batch<Pair<Ref<TD_MemberProfile>, Ref<TD_Membership>>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<Pair<Ref<TD_MemberProfile>, Ref<TD_Membership>>> {
        return parse_Batch_Pair_Ref_TD_MemberProfile_Ref_TD_Membership(json, context)
    }
}
