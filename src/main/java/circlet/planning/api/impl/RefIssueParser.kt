/*
 * Adapts parse_Issue into a function value that maps a JSON element plus call context to an Issue.
 */
package circlet.planning.api.impl

import circlet.planning.Issue
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object RefIssueParser : (JsonElement, CallContext) -> Issue {
    override fun invoke(element: JsonElement, context: CallContext) = element.parse_Issue(context)
}
