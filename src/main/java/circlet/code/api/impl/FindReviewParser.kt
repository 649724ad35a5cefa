/*
 * Turns a find-review response into a nullable reference to a code review record, delegating
 * entirely to parse_RefNullable_CodeReviewRecord with the given call context.
 */
package circlet.code.api.impl

import circlet.client.api.CodeReviewRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

private object FindReviewParser : (JsonElement, CallContext) -> Ref<CodeReviewRecord>? {
    override fun invoke(jsonValue: JsonElement, callContext: CallContext): Ref<CodeReviewRecord>? {
        return parse_RefNullable_CodeReviewRecord(jsonValue, callContext)
    }
}
