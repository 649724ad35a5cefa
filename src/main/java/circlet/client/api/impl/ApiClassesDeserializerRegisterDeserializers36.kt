/*
 * Wraps parse_ChannelTypeThread as a singleton Function2 that maps a JsonElement and CallContext
 * to a ChannelTypeThread.
 */
package circlet.client.api.impl

internal object ApiClassesDeserializerRegisterDeserializers36 : Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.ChannelTypeThread> {
    override fun invoke(
        json: runtime.json.JsonElement,
        context: circlet.platform.api.CallContext
    ): circlet.client.api.ChannelTypeThread {
        // The result and any exception come directly from parse_ChannelTypeThread.
        return parse_ChannelTypeThread(json, context)
    }
}
