/*
 * Parses a profile-creation response as a stateless function object, turning the JSON element and
 * call context into a member-profile reference via parse_Ref_TD_MemberProfile.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

@Suppress("UNUSED_PARAMETER", "LocalVariableName") public object TeamDirectoryProxyCreateProfile2 : (JsonElement, CallContext) -> Ref<TD_MemberProfile> {

    override fun invoke(it: JsonElement, context: CallContext): Ref<TD_MemberProfile> = parse_Ref_TD_MemberProfile(it, context)
}
