/*
 * Exposes parse_ChannelType as a singleton Function2 that produces a ChannelType from a JSON
 * element and a call context.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelType
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ApiClassesDeserializerRegisterDeserializers25 : Function2<JsonElement, CallContext, ChannelType> {
    public override fun invoke(json: JsonElement, context: CallContext): ChannelType {
        return parse_ChannelType(json, context)
    }
}
