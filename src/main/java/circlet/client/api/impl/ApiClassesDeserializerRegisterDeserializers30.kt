/*
 * Turns a JsonElement into a ChannelTypeNamedPrivate by handing it, with the call context, to
 * parse_ChannelTypeNamedPrivate.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeNamedPrivate
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ApiClassesDeserializerRegisterDeserializers30 : (JsonElement, CallContext) -> ChannelTypeNamedPrivate {
    public override operator fun invoke(json: JsonElement, context: CallContext): ChannelTypeNamedPrivate {
        // Whatever the parse call returns or throws passes straight through unchanged.
        return parse_ChannelTypeNamedPrivate(json, context)
    }

}
