/*
 * Converts the JSON response of starting a public channel into a reference to its record by
 * calling the reference parser with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.M2PublicChannelRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object M2ProxyStartPublicChannelParser : (JsonElement, CallContext) -> Ref<M2PublicChannelRecord> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<circlet.client.api.M2PublicChannelRecord> {
        return parse_Ref_M2PublicChannelRecord(json, context)
    }
}
