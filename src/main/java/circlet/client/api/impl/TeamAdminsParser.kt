/*
 * Stateless singleton parser that turns a JSON response element into a list of member-profile
 * references by delegating to parse_List_Ref_TD_MemberProfile with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object TeamAdminsParser : (JsonElement, CallContext) -> List<Ref<TD_MemberProfile>> {
    override fun invoke(json: JsonElement, ctx: CallContext): List<Ref<TD_MemberProfile>> {
        return parse_List_Ref_TD_MemberProfile(json, ctx)
    }
}
