/*
 * Parses a username lookup response into a nullable member-profile reference through the same
 * parse_RefNullable_TD_MemberProfile call that ProfileByIdParser uses.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

object ProfileByUsernameParser : (JsonElement, CallContext) -> Ref<TD_MemberProfile>? {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_MemberProfile>? {
        return parse_RefNullable_TD_MemberProfile(json, context)
    }
}
