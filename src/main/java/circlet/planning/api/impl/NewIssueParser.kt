/*
 * Decodes a reply JSON element into an issue reference using the call context, with the same
 * (json, context) shape as the parser lambdas given to makeCallNotNull.
 */
package circlet.planning.api.impl

import circlet.planning.Issue
import circlet.platform.api.CallContext
import circlet.platform.api.Ref

import runtime.json.JsonElement

internal object NewIssueParser : Function2<JsonElement, CallContext, Ref<Issue>> {
    override operator fun invoke(json: JsonElement, context: CallContext): Ref<Issue> = json.parse_Ref_Issue(context)
}
