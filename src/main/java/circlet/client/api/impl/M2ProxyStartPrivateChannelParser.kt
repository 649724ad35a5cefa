/*
 * Converts the JSON response of starting a private channel into a reference to its record by
 * calling the reference parser with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.M2PrivateChannelRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object M2ProxyStartPrivateChannelParser : (JsonElement, CallContext) -> Ref<M2PrivateChannelRecord> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<circlet.client.api.M2PrivateChannelRecord> {
        return parse_Ref_M2PrivateChannelRecord(json, context)
    }
}
