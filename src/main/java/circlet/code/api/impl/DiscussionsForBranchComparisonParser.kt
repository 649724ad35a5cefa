/*
 * Turns a JSON response into a list of PropagatedCodeDiscussion values by passing the element and
 * the call context to parse_List_PropagatedCodeDiscussion.
 */
package circlet.code.api.impl

import circlet.client.api.PropagatedCodeDiscussion
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object DiscussionsForBranchComparisonParser : Function2<JsonElement, CallContext, List<PropagatedCodeDiscussion>> {
    override fun invoke(json: JsonElement, context: CallContext): List<PropagatedCodeDiscussion> = parse_List_PropagatedCodeDiscussion(json, context)
}
