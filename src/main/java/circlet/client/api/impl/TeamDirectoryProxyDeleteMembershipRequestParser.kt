/*
 * Turns a JSON reply into a reference to a TD_Membership by handing the call context to the
 * parsing extension; the object keeps no state.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Membership
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

public object TeamDirectoryProxyDeleteMembershipRequestParser : (JsonElement, CallContext) -> Ref<TD_Membership> {
    override fun invoke(json: JsonElement, ctx: CallContext) : Ref<TD_Membership> {
        return json.parse_Ref_TD_Membership(ctx)
    }
}
