/*
 * Turns a JSON response element into a List of BranchDetails by passing it and the call context to
 * parse_List_BranchDetails.
 */
package circlet.client.api.impl

import circlet.client.api.BranchDetails
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object AllBranchesParser : (JsonElement, CallContext) -> List<BranchDetails> {
    override fun invoke(json: JsonElement, context: CallContext): List<BranchDetails> {
        return parse_List_BranchDetails(
            json,
            context
        )
    }
}
