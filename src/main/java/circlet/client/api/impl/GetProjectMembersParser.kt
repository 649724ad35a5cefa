/*
 * Turns a JSON response into a list of member-profile references by passing both the JSON and the
 * call context to parse_List_Ref_TD_MemberProfile.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object GetProjectMembersParser : kotlin.Function2<JsonElement, CallContext, List<Ref<TD_MemberProfile>>> {
    override fun invoke(json: JsonElement, context: CallContext): List<Ref<TD_MemberProfile>> = parse_List_Ref_TD_MemberProfile(json, context)
}
