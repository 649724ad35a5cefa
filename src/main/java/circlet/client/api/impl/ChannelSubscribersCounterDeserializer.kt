/*
 * Wraps parse_ChannelSubscribersCounter in a singleton function object that takes a JSON element
 * and call context and returns the parsed counter.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelSubscribersCounter
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/**
 * Function2 lets this instance serve as a two-argument function value.
 */
internal object ChannelSubscribersCounterDeserializer : Function2<JsonElement, CallContext, ChannelSubscribersCounter> {
    override fun invoke(json : JsonElement, context : CallContext) : ChannelSubscribersCounter {
        return parse_ChannelSubscribersCounter(json, context)
    }
}
