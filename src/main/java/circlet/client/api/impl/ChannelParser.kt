/*
 * Turns a JSON response into a reference to a channel record, or null, by passing the JSON and the
 * call context to parse_RefNullable_M2ChannelRecord.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

private object ChannelParser : (JsonElement, CallContext) -> Ref<M2ChannelRecord>? {
    override fun invoke(json: JsonElement, context: CallContext): Ref<M2ChannelRecord>? {
        return parse_RefNullable_M2ChannelRecord(json, context)
    }
}
