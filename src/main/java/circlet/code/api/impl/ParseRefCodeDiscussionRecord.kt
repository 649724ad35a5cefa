/*
 * Singleton function value that turns a JSON element and call context into a CodeDiscussionRecord
 * by delegating to parse_CodeDiscussionRecord.
 */
package circlet.code.api.impl

import circlet.client.api.CodeDiscussionRecord
import circlet.platform.api.CallContext

import runtime.json.JsonElement

internal object ParseRefCodeDiscussionRecord : Function2<JsonElement, CallContext, CodeDiscussionRecord> {
    override fun invoke(p1: JsonElement, p2: CallContext): CodeDiscussionRecord {
        return parse_CodeDiscussionRecord(p1, p2)
    }
}
