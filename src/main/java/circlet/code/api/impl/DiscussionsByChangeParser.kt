/*
 * Exposes the generated list parser as a function value that turns a JSON element and call context
 * into propagated code discussions.
 */
package circlet.code.api.impl

import circlet.client.api.PropagatedCodeDiscussion
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object DiscussionsByChangeParser : ((JsonElement, CallContext) -> List<PropagatedCodeDiscussion>) {
    override fun invoke(json: JsonElement, context: CallContext): List<PropagatedCodeDiscussion> = parse_List_PropagatedCodeDiscussion(json, context)
}
