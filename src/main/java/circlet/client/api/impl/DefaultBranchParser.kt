/*
 * Parses a JSON response into BranchDetails by passing the element and call context to
 * parse_BranchDetails.
 */
package circlet.client.api.impl

import circlet.client.api.BranchDetails
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object DefaultBranchParser : (JsonElement, CallContext) -> BranchDetails {
    override fun invoke(json: JsonElement, context: CallContext): BranchDetails =
        parse_BranchDetails(json, context)
}
