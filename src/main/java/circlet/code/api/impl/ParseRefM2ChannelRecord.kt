/*
 * Singleton function value that turns a JSON element and call context into an M2ChannelRecord by
 * delegating to parse_M2ChannelRecord.
 */
package circlet.code.api.impl

import circlet.client.api.M2ChannelRecord
import circlet.platform.api.CallContext

import runtime.json.JsonElement

internal object ParseRefM2ChannelRecord : Function2<JsonElement, CallContext, M2ChannelRecord> {
    override fun invoke(p1: JsonElement, p2: CallContext): M2ChannelRecord {
        return parse_M2ChannelRecord(p1, p2)
    }
}
