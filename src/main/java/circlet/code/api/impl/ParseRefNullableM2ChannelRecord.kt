/*
 * Calls the same parse_M2ChannelRecord as ParseRefM2ChannelRecord, and its declared result is the
 * non-null M2ChannelRecord type.
 */
package circlet.code.api.impl

import circlet.client.api.M2ChannelRecord
import circlet.platform.api.CallContext

import runtime.json.JsonElement

internal object ParseRefNullableM2ChannelRecord : Function2<JsonElement, CallContext, M2ChannelRecord> {
    override fun invoke(p1: JsonElement, p2: CallContext): M2ChannelRecord {
        return parse_M2ChannelRecord(p1, p2)
    }
}
