/*
 * Parses a JSON response into an array of issue-status references using the same
 * parse_Array_Ref_IssueStatus routine as IssueStatusesParser.
 */
package circlet.planning.api.impl

import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object IssueStatusesUsedInProjectParser : Function2<JsonElement, CallContext, Array<Ref<circlet.planning.IssueStatus>>> {
    override fun invoke(json: JsonElement, context: CallContext): Array<Ref<circlet.planning.IssueStatus>> = json.parse_Array_Ref_IssueStatus(context)
}
