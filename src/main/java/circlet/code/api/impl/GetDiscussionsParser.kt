/*
 * Parses a discussions response into a list of propagated code discussions using the same list
 * parser as GetAllDiscussionsParser.
 */
package circlet.code.api.impl

import circlet.client.api.PropagatedCodeDiscussion
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object GetDiscussionsParser : (JsonElement, CallContext) -> List<PropagatedCodeDiscussion> {
    override fun invoke(jsonValue: JsonElement, callContext: CallContext): List<PropagatedCodeDiscussion> {
        return parse_List_PropagatedCodeDiscussion(jsonValue, callContext)
    }
}
