/*
 * Adapts parse_Ref_TD_MemberProfile into a function object, so it can be passed wherever a
 * JSON-plus-context parser is expected.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

object AlterProfileRefParser : (JsonElement, CallContext) -> Ref<TD_MemberProfile> {
    override fun invoke(json : JsonElement, context : CallContext) : Ref<TD_MemberProfile> = parse_Ref_TD_MemberProfile(json, context)
}
