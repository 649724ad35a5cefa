/*
 * Exposes parse_MergeRequestRecord as one shared function object typed (JsonElement, CallContext)
 * -> MergeRequestRecord.
 */
package circlet.code.api.impl

import circlet.client.api.MergeRequestRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseMergeRequestRecordRef : (JsonElement, CallContext) -> MergeRequestRecord {
    /**
     * Passes both arguments straight through and returns the delegate's result.
     */
    override fun invoke(json: JsonElement, context: CallContext): MergeRequestRecord = parse_MergeRequestRecord(json, context)
}
