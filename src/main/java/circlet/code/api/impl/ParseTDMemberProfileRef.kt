/*
 * Makes parse_TD_MemberProfile available as one shared function value of type (JsonElement,
 * CallContext) -> TD_MemberProfile.
 */
package circlet.code.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseTDMemberProfileRef : (JsonElement, CallContext) -> TD_MemberProfile {
    override fun invoke(json: JsonElement, context: CallContext): TD_MemberProfile = parse_TD_MemberProfile(json, context)
}
