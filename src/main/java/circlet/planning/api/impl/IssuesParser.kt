/*
 * Parses a JSON response into a Batch of issue references via parse_Batch_Ref_Issue, passing the
 * call context through unchanged.
 */
package circlet.planning.api.impl

import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object IssuesParser : Function2<JsonElement, CallContext, Batch<Ref<circlet.planning.Issue>>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<Ref<circlet.planning.Issue>> = json.parse_Batch_Ref_Issue(context)
}
