/*
 * Reads a JSON response as a batch of membership references by passing it, with the call context,
 * to parse_Batch_Ref_TD_Membership.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Membership
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

object MembershipsParser : (JsonElement, CallContext) -> Batch<Ref<TD_Membership>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<Ref<TD_Membership>> {
        return parse_Batch_Ref_TD_Membership(json, context)
    }
}
