/*
 * Parses the JSON response listing members who can view a project into a Batch via
 * parse_Batch_Ref_TD_MemberProfile. Its entries are Ref values, not full TD_MemberProfile objects.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object GetMembersWhoCanViewProjectParser : (JsonElement, CallContext) -> Batch<Ref<TD_MemberProfile>> {
    override fun invoke(json: JsonElement, ctx: CallContext): Batch<Ref<TD_MemberProfile>> = parse_Batch_Ref_TD_MemberProfile(json, ctx)
}
