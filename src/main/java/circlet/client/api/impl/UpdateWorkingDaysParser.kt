/*
 * Stateless decoder that turns a reply into a single TD_WorkingDays with parse_TD_WorkingDays, the
 * type that updateWorkingDays and alterWorkingDays return.
 */
package circlet.client.api.impl

import circlet.client.api.TD_WorkingDays
import circlet.platform.api.CallContext

import runtime.json.JsonElement

internal object UpdateWorkingDaysParser : ((JsonElement, CallContext) -> TD_WorkingDays) {
    override operator fun invoke(json: JsonElement, context: CallContext): TD_WorkingDays = json.parse_TD_WorkingDays(context)
}
