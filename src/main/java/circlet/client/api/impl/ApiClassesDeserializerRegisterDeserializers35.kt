/*
 * Wraps parse_ChannelTypeTeam as a singleton Function2 mapping a JsonElement and CallContext to a
 * ChannelTypeTeam.
 */
package circlet.client.api.impl

internal object ApiClassesDeserializerRegisterDeserializers35 : Function2<runtime.json.JsonElement, circlet.platform.api.CallContext, circlet.client.api.ChannelTypeTeam> {
    override fun invoke(
        json: runtime.json.JsonElement,
        context: circlet.platform.api.CallContext
    ): circlet.client.api.ChannelTypeTeam {
        // The result and any exception come straight from parse_ChannelTypeTeam.
        return parse_ChannelTypeTeam(json, context)
    }
}
