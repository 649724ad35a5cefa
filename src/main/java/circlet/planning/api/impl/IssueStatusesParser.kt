/*
 * Parses a JSON response into an array of issue-status references via parse_Array_Ref_IssueStatus,
 * handing the call context through.
 */
package circlet.planning.api.impl

import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object IssueStatusesParser : Function2<JsonElement, CallContext, Array<Ref<circlet.planning.IssueStatus>>> {
    override fun invoke(json: JsonElement, context: CallContext): Array<Ref<circlet.planning.IssueStatus>> = json.parse_Array_Ref_IssueStatus(context)
}
