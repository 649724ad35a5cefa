/*
 * Parses a JSON response into an issue reference via parse_Ref_Issue, passing the call context
 * through unchanged.
 */
package circlet.planning.api.impl

import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object IssueByNumberParser : Function2<JsonElement, CallContext, Ref<circlet.planning.Issue>> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<circlet.planning.Issue> = json.parse_Ref_Issue(context)
}
