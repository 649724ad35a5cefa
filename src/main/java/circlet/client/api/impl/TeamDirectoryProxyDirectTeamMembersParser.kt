/*
 * Parses a JSON reply into a Batch of references to TD_MemberProfile, passing the call context
 * through to the parsing extension; the object holds no state.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

public object TeamDirectoryProxyDirectTeamMembersParser : (JsonElement, CallContext) -> Batch<Ref<TD_MemberProfile>> {
    override fun invoke(json: JsonElement, ctx: CallContext) : Batch<Ref<TD_MemberProfile>> {
        return json.parse_Batch_Ref_TD_MemberProfile(ctx)
    }
}
