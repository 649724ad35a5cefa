/*
 * Stateless function object that turns a JSON response into a reference to a commit-set review
 * record by delegating to parse_Ref_CommitSetReviewRecord.
 */
package circlet.code.api.impl

import circlet.client.api.CommitSetReviewRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

object CreateCommitSetReviewParser : (JsonElement, CallContext) -> Ref<CommitSetReviewRecord> {
    override fun invoke(json: JsonElement, callCtx: CallContext): Ref<CommitSetReviewRecord> = parse_Ref_CommitSetReviewRecord(json, callCtx)
}
