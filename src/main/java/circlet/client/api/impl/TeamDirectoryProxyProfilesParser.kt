/*
 * Turns a JSON response into a Batch of Ref<TD_MemberProfile> by passing the element and the call
 * context to parse_Batch_Ref_TD_MemberProfile. It is a stateless singleton object, so one instance
 * serves every call.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object TeamDirectoryProxyProfilesParser : Function2<JsonElement, CallContext, Batch<Ref<TD_MemberProfile>>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<Ref<TD_MemberProfile>> {
        return parse_Batch_Ref_TD_MemberProfile(json, context)
    }
}
