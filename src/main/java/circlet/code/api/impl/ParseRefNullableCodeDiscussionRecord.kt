/*
 * Calls the same parse_CodeDiscussionRecord as ParseRefCodeDiscussionRecord, and its declared
 * result is the non-null CodeDiscussionRecord type.
 */
package circlet.code.api.impl

import circlet.client.api.CodeDiscussionRecord
import circlet.platform.api.CallContext

import runtime.json.JsonElement

internal object ParseRefNullableCodeDiscussionRecord : Function2<JsonElement, CallContext, CodeDiscussionRecord> {
    override fun invoke(p1: JsonElement, p2: CallContext): CodeDiscussionRecord {
        return parse_CodeDiscussionRecord(p1, p2)
    }
}
