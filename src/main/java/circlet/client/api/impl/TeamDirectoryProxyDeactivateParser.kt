/*
 * Reads the JSON returned for a deactivation into a Ref to TD_MemberProfile by calling
 * parse_Ref_TD_MemberProfile with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref

import runtime.json.JsonElement

internal object TeamDirectoryProxyDeactivateParser : Function2<JsonElement, CallContext, Ref<TD_MemberProfile>> {
    override fun invoke(json: JsonElement, context: CallContext) : Ref<TD_MemberProfile> {
        val r = parse_Ref_TD_MemberProfile(json, context)
        return r
    }
}
