/*
 * Converts a JSON response into a list of member profile references. All the work is delegated to
 * parse_List_Ref_TD_MemberProfile, which receives the call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref

import runtime.json.JsonElement

@Suppress("ClassName")
internal object LeadsParser : Function2<JsonElement, CallContext, List<Ref<TD_MemberProfile>>> {
    override fun invoke(p1: JsonElement, p2: CallContext): List<Ref<TD_MemberProfile>> {
        return parse_List_Ref_TD_MemberProfile(p1, p2)
    }
}
