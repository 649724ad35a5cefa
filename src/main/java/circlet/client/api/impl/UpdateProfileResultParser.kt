/*
 * Parses a JSON response into a reference to a member profile by delegating to
 * parse_Ref_TD_MemberProfile with the call context. As a singleton object, it keeps no state.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object UpdateProfileResultParser : (JsonElement, CallContext) -> Ref<TD_MemberProfile> {
  public override fun invoke(json: JsonElement, context: CallContext): Ref<TD_MemberProfile> {
    return parse_Ref_TD_MemberProfile(json, context)
  }
}
