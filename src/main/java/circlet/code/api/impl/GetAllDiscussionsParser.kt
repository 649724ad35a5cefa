/*
 * Parses the all-discussions response into a list of propagated code discussions, handing the
 * element and call context to the shared list parser.
 */
package circlet.code.api.impl

import circlet.client.api.PropagatedCodeDiscussion
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object GetAllDiscussionsParser : (JsonElement, CallContext) -> List<PropagatedCodeDiscussion> {
    override fun invoke(jsonValue: JsonElement, callContext: CallContext): List<PropagatedCodeDiscussion> {
        return parse_List_PropagatedCodeDiscussion(jsonValue, callContext)
    }
}
