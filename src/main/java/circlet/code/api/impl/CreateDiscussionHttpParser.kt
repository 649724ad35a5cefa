/*
 * Stateless function object that parses a JSON response into a reference to a code discussion
 * record by delegating to parse_Ref_CodeDiscussionRecord.
 */
package circlet.code.api.impl

import circlet.client.api.CodeDiscussionRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

object CreateDiscussionHttpParser : (JsonElement, CallContext) -> Ref<CodeDiscussionRecord> {
    override fun invoke(json: JsonElement, callCtx: CallContext): Ref<CodeDiscussionRecord> = parse_Ref_CodeDiscussionRecord(json, callCtx)
}
