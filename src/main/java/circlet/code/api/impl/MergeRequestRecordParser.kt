/*
 * Exposes the MergeRequestRecord parser as a singleton Function2 that turns a JSON element and
 * call context into a record.
 */
package circlet.code.api.impl

import circlet.client.api.MergeRequestRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object MergeRequestRecordParser : Function2<JsonElement, CallContext, MergeRequestRecord> {
    override fun invoke(json: JsonElement, context: CallContext): MergeRequestRecord {
        return parse_MergeRequestRecord(json, context)
    }
}
