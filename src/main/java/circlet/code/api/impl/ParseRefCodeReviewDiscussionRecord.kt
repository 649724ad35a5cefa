/*
 * Singleton function value that turns a JSON element and call context into a
 * CodeReviewDiscussionRecord by delegating to parse_CodeReviewDiscussionRecord.
 */
package circlet.code.api.impl

import circlet.client.api.CodeReviewDiscussionRecord
import circlet.platform.api.CallContext

import runtime.json.JsonElement

internal object ParseRefCodeReviewDiscussionRecord : Function2<JsonElement, CallContext, CodeReviewDiscussionRecord> {
    override fun invoke(p1: JsonElement, p2: CallContext): CodeReviewDiscussionRecord {
        return parse_CodeReviewDiscussionRecord(p1, p2)
    }
}
