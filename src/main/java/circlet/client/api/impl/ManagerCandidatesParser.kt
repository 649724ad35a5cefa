/*
 * Parses a JSON response into a Batch of member profile references rather than a plain list.
 * parse_Batch_Ref_TD_MemberProfile does the conversion using the call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import circlet.platform.api.Ref

import runtime.json.JsonElement

@Suppress("ClassName")
internal object ManagerCandidatesParser : Function2<JsonElement, CallContext, Batch<Ref<TD_MemberProfile>>> {
    override fun invoke(p1: JsonElement, p2: CallContext): Batch<Ref<TD_MemberProfile>> {
        return parse_Batch_Ref_TD_MemberProfile(p1, p2)
    }
}
