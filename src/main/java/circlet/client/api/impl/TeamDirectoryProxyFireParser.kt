/*
 * Parses a JSON reply into a reference to a TD_MemberProfile, passing the call context to the
 * parsing extension; the object holds no state.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

public object TeamDirectoryProxyFireParser : (JsonElement, CallContext) -> Ref<TD_MemberProfile> {
    override fun invoke(json: JsonElement, ctx: CallContext) : Ref<TD_MemberProfile> {
        return json.parse_Ref_TD_MemberProfile(ctx)
    }
}
