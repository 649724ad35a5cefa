/*
 * Singleton function value that turns a JSON element and call context into a CodeReviewRecord by
 * delegating to parse_CodeReviewRecord.
 */
package circlet.code.api.impl

import circlet.client.api.CodeReviewRecord
import circlet.platform.api.CallContext

import runtime.json.JsonElement

internal object ParseRefCodeReviewRecord : Function2<JsonElement, CallContext, CodeReviewRecord> {
    override fun invoke(p1: JsonElement, p2: CallContext): CodeReviewRecord {
        return parse_CodeReviewRecord(p1, p2)
    }
}
