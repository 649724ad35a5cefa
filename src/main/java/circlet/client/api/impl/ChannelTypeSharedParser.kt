package circlet.client.api.impl

import circlet.client.api.ChannelTypeShared
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/**
 * Parser counterpart: one shared Function2 turning a JsonElement into ChannelTypeShared via
 * parse_ChannelTypeShared.
 */
object ChannelTypeSharedParser : Function2<JsonElement, CallContext, ChannelTypeShared> {
    override fun invoke(json: JsonElement, context: CallContext): ChannelTypeShared =
        parse_ChannelTypeShared(json, context)
}
