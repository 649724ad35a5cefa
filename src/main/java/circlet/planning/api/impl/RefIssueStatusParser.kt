/*
 * Exposes parse_IssueStatus as a function object, usable wherever a parser from JSON element and
 * context to IssueStatus is expected.
 */
package circlet.planning.api.impl

import circlet.planning.IssueStatus
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object RefIssueStatusParser : (JsonElement, CallContext) -> IssueStatus {
    override fun invoke(element: JsonElement, context: CallContext) = element.parse_IssueStatus(context)
}
