/*
 * Function object that forwards a JSON element and call context to parse_TD_MemberProfile; its
 * declared result type is the non-null TD_MemberProfile.
 */
package circlet.planning.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object RefNullableTDMemberProfileParser : (JsonElement, CallContext) -> TD_MemberProfile {
    override fun invoke(element: JsonElement, context: CallContext) = element.parse_TD_MemberProfile(context)
}
