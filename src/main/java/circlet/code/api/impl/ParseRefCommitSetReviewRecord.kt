/*
 * Singleton function value that turns a JSON element and call context into a CommitSetReviewRecord
 * by delegating to parse_CommitSetReviewRecord.
 */
package circlet.code.api.impl

import circlet.client.api.CommitSetReviewRecord
import circlet.platform.api.CallContext

import runtime.json.JsonElement

internal object ParseRefCommitSetReviewRecord : Function2<JsonElement, CallContext, CommitSetReviewRecord> {
    override fun invoke(p1: JsonElement, p2: CallContext): CommitSetReviewRecord {
        return parse_CommitSetReviewRecord(p1, p2)
    }
}
