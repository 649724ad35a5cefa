/*
 * Stateless singleton that parses a JSON response into a list of member-profile refs by delegating
 * to parse_List_Ref_TD_MemberProfile.
 */
package circlet.code.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object SuggestedReviewersParser : Function2<JsonElement, CallContext, List<Ref<TD_MemberProfile>>> {
    override fun invoke(json: JsonElement, context: CallContext): List<Ref<TD_MemberProfile>> = parse_List_Ref_TD_MemberProfile(json, context)
}
