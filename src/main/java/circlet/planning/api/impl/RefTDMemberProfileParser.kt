/*
 * Function object delegating to parse_TD_MemberProfile with the given context, with the same
 * signature and body as RefNullableTDMemberProfileParser.
 */
package circlet.planning.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object RefTDMemberProfileParser : (JsonElement, CallContext) -> TD_MemberProfile {
    override fun invoke(element: JsonElement, context: CallContext) = element.parse_TD_MemberProfile(context)
}
