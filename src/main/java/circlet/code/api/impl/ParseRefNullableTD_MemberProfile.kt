/*
 * Singleton function value that passes a JSON element and call context to parse_TD_MemberProfile
 * and returns a non-null TD_MemberProfile.
 */
package circlet.code.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext

import runtime.json.JsonElement

internal object ParseRefNullableTD_MemberProfile : Function2<JsonElement, CallContext, TD_MemberProfile> {
    override fun invoke(p1: JsonElement, p2: CallContext): TD_MemberProfile {
        return parse_TD_MemberProfile(p1, p2)
    }
}
