/*
 * Exposes parse_ChannelTypeCodeDiscussion as a stateless Function2 that produces a
 * ChannelTypeCodeDiscussion from a JSON element and a call context.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeCodeDiscussion
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ApiClassesDeserializerRegisterDeserializers26 : Function2<JsonElement, CallContext, ChannelTypeCodeDiscussion> {
    /**
     * Both arguments go through unchanged, and the parser's result is returned as is.
     */
    public override fun invoke(json: JsonElement, context: CallContext): ChannelTypeCodeDiscussion {
        return parse_ChannelTypeCodeDiscussion(json, context)
    }
}
