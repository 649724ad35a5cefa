/*
 * Converts the JSON response of a P2P channel resolution into a reference to a channel record by
 * calling the reference parser with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object M2ProxyResolveP2PChannelParser : (JsonElement, CallContext) -> Ref<M2ChannelRecord> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<circlet.client.api.M2ChannelRecord> {
        return parse_Ref_M2ChannelRecord(json, context)
    }
}
