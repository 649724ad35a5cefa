/*
 * Parses a membership-events response into a Batch of TD_MergedEvent by delegating to
 * parse_Batch_TD_MergedEvent with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MergedEvent
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object MembershipEventsParser : (JsonElement, CallContext) -> Batch<TD_MergedEvent> {

    override fun invoke(json: JsonElement, context: CallContext): Batch<TD_MergedEvent> = parse_Batch_TD_MergedEvent(json, context)
}
