/*
 * Stateless singleton that parses a JSON response into a list of RevisionInReview by delegating to
 * parse_List_RevisionInReview.
 */
package circlet.code.api.impl

import circlet.client.api.RevisionInReview
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ReviewUnreadRevisionsParser : Function2<JsonElement, CallContext, List<RevisionInReview>> {
    override fun invoke(json: JsonElement, context: CallContext): List<RevisionInReview> = parse_List_RevisionInReview(json, context)
}
