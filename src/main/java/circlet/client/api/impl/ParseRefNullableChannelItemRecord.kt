/*
 * Lets parse_ChannelItemRecord be handed around as a Function2 object; invoking it forwards the
 * element and call context and returns the parsed record.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelItemRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseRefNullableChannelItemRecord : Function2<JsonElement, CallContext, ChannelItemRecord?> {
    public override fun invoke(element: JsonElement, callContext: CallContext): ChannelItemRecord? {
        return parse_ChannelItemRecord(element, callContext)
    }
}
