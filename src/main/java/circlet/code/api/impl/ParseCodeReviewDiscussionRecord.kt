/*
 * Reads a CodeReviewDiscussionRecord from a JsonElement by delegating to
 * parse_CodeReviewDiscussionRecord, exposed as a stateless Function2 singleton.
 */
package circlet.code.api.impl

import circlet.client.api.CodeReviewDiscussionRecord
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

@Suppress("Unused")
internal object ParseCodeReviewDiscussionRecord : Function2<JsonElement, CallContext, CodeReviewDiscussionRecord?> {
    /**
     * Returns the delegate's nullable result unchanged, with no extra checks.
     */
    override fun invoke(json: JsonElement, context: CallContext): CodeReviewDiscussionRecord? =
        parse_CodeReviewDiscussionRecord(json, context)
}
