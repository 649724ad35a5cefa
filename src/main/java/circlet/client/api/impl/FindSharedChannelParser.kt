/*
 * Turns a JSON response into a reference to a channel record, or null, through the same
 * parse_RefNullable_M2ChannelRecord helper that ChannelParser calls.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

private object FindSharedChannelParser : (JsonElement, CallContext) -> Ref<M2ChannelRecord>? {
    override fun invoke(json: JsonElement, context: CallContext): Ref<M2ChannelRecord>? {
        return parse_RefNullable_M2ChannelRecord(json, context)
    }
}
