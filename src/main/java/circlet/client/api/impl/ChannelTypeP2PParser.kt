/*
 * Wraps parse_ChannelTypeP2P as a stateless singleton of function type (JsonElement, CallContext)
 * -> ChannelTypeP2P, passing both arguments through unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeP2P
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ChannelTypeP2PParser : Function2<JsonElement, CallContext, ChannelTypeP2P> {
    override fun invoke(json: JsonElement, context: CallContext): ChannelTypeP2P {
        return parse_ChannelTypeP2P(json, context)
    }
}
