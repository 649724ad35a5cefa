/*
 * Decodes a JSON response into a batch of member-profile references by passing it, with the call
 * context, to parse_Batch_Ref_TD_MemberProfile and returning that result as is.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object PeopleForInviteParser : Function2<JsonElement, CallContext, Batch<Ref<TD_MemberProfile>>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<Ref<TD_MemberProfile>> {
        return parse_Batch_Ref_TD_MemberProfile(json, context)
    }
}
