/*
 * Stateless decoder that turns a reply into an Array<TD_WorkingDays> with
 * parse_Array_TD_WorkingDays, the type the workingDays call returns; one shared object serves
 * every call.
 */
package circlet.client.api.impl

import circlet.client.api.TD_WorkingDays
import circlet.platform.api.CallContext

import runtime.json.JsonElement

internal object WorkingDaysParser : ((JsonElement, CallContext) -> Array<TD_WorkingDays>) {
    override operator fun invoke(json: JsonElement, context: CallContext): Array<TD_WorkingDays> = json.parse_Array_TD_WorkingDays(context)
}
