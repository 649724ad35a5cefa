/*
 * Parses a JSON element into a list of ChangeInReview by passing it, with the call context, to
 * parse_List_ChangeInReview.
 */
package circlet.code.api.impl

import circlet.client.api.ChangeInReview
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object ReviewChangesParser : Function2<JsonElement, CallContext, List<ChangeInReview>> {
    override fun invoke(json: JsonElement, context: CallContext): List<ChangeInReview> = parse_List_ChangeInReview(json, context)
}
