/*
 * Parses a JSON response into a non-null TD_MemberProfile reference by delegating to
 * parse_Ref_TD_MemberProfile with the given call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref

import runtime.json.JsonElement

internal object TeamDirectoryProxyTerminateProfileParser : (JsonElement, CallContext) -> Ref<TD_MemberProfile> {

    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_MemberProfile> {
        return parse_Ref_TD_MemberProfile(json, context)
    }

}
