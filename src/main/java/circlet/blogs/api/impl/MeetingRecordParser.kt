/*
 * Turns parse_MeetingRecord into a Function2 object that adapts JSON plus a call context into a
 * MeetingRecord.
 */
package circlet.blogs.api.impl

import circlet.client.api.MeetingRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object MeetingRecordParser : Function2<JsonElement, CallContext, MeetingRecord> {
    override fun invoke(json: JsonElement, context: CallContext): MeetingRecord =
        parse_MeetingRecord(json, context)
}
