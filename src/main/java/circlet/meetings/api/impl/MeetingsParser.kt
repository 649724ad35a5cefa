/*
 * Parses a JSON response into a batch of meeting references, delegating to the batch parse helper
 * with the caller's call context.
 */
package circlet.meetings.api.impl

import circlet.meetings.DTO_Meeting
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

private object MeetingsParser : Function2<JsonElement, CallContext, Batch<Ref<DTO_Meeting>>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<Ref<DTO_Meeting>> {
        return json.parse_Batch_Ref_DTO_Meeting(context)
    }
}
