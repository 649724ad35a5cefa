/*
 * Builds a CommitSetReviewRecord from JSON through parse_CommitSetReviewRecord, wrapped in a
 * singleton Function2 value.
 */
package circlet.code.api.impl

import circlet.client.api.CommitSetReviewRecord
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

@Suppress("Unused")
internal object ParseCommitSetReviewRecord : Function2<JsonElement, CallContext, CommitSetReviewRecord?> {
    /**
     * The CallContext is forwarded as is, and a null result passes straight through.
     */
    override fun invoke(json: JsonElement, context: CallContext): CommitSetReviewRecord? = parse_CommitSetReviewRecord(json, context)
}
