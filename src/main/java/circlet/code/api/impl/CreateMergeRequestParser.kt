/*
 * Turns a JSON response into a reference to a MergeRequestRecord by delegating to
 * parse_Ref_MergeRequestRecord along with the call context.
 */
package circlet.code.api.impl

import circlet.client.api.MergeRequestRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

private object CreateMergeRequestParser : (JsonElement, CallContext) -> Ref<MergeRequestRecord> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<MergeRequestRecord> {
        return parse_Ref_MergeRequestRecord(json,
            context)
    }
}
