/*
 * Calls the same parse_CodeReviewRecord as ParseRefCodeReviewRecord, and its declared result is
 * the non-null CodeReviewRecord type.
 */
package circlet.code.api.impl

import circlet.client.api.CodeReviewRecord
import circlet.platform.api.CallContext

import runtime.json.JsonElement

internal object ParseRefNullableCodeReviewRecord : Function2<JsonElement, CallContext, CodeReviewRecord> {
    override fun invoke(p1: JsonElement, p2: CallContext): CodeReviewRecord {
        return parse_CodeReviewRecord(p1, p2)
    }
}
