/*
 * Parses the response to creating working days into a TD_WorkingDays value itself, not a Ref,
 * through parse_TD_WorkingDays and the call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_WorkingDays
import circlet.platform.api.CallContext

import runtime.json.JsonElement

internal object TeamDirectoryProxyCreateWorkingDaysParser : Function2<JsonElement, CallContext, TD_WorkingDays> {
    override fun invoke(json: JsonElement, context: CallContext) : TD_WorkingDays {
        val r = parse_TD_WorkingDays(json, context)
        return r
    }
}
