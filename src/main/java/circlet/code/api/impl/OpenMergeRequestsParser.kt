/*
 * Parses a JSON element into a list of Ref<MergeRequestRecord> by passing it, together with the
 * call context, to parse_List_Ref_MergeRequestRecord.
 */
package circlet.code.api.impl

import circlet.client.api.MergeRequestRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

object OpenMergeRequestsParser : Function2<JsonElement, CallContext, List<Ref<MergeRequestRecord>>> {
    override fun invoke(json: JsonElement, context: CallContext): List<Ref<MergeRequestRecord>> = parse_List_Ref_MergeRequestRecord(json, context)
}
