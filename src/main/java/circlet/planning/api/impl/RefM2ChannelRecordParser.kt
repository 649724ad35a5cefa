/*
 * Wraps the top-level parse_M2ChannelRecord function, which takes the element as its first
 * argument, as a function object producing an M2ChannelRecord.
 */
package circlet.planning.api.impl

import circlet.client.api.M2ChannelRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object RefM2ChannelRecordParser : (JsonElement, CallContext) -> M2ChannelRecord {
    override fun invoke(element: JsonElement, context: CallContext) = parse_M2ChannelRecord(element, context)
}
