/*
 * Parses a JSON element into a Batch of Ref<TD_MemberProfile> by handing it and the call context
 * to parse_Batch_Ref_TD_MemberProfile.
 */
package circlet.code.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

object PossibleReviewersParser : Function2<JsonElement, CallContext, Batch<Ref<TD_MemberProfile>>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<Ref<TD_MemberProfile>> = parse_Batch_Ref_TD_MemberProfile(json, context)
}
