/*
 * Parses a JSON response into an array of IssueStatusWithUsages values, not references, via
 * parse_Array_IssueStatusWithUsages and the call context.
 */
package circlet.planning.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object IssueStatusesWithUsagesParser : Function2<JsonElement, CallContext, Array<circlet.planning.IssueStatusWithUsages>> {
    override fun invoke(json: JsonElement, context: CallContext): Array<circlet.planning.IssueStatusWithUsages> = json.parse_Array_IssueStatusWithUsages(context)
}
