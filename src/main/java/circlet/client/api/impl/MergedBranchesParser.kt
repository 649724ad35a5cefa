/*
 * Parses a JSON response into a Batch of BranchDetails by passing it and the call context to
 * parse_Batch_BranchDetails.
 */
package circlet.client.api.impl

import circlet.client.api.BranchDetails
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object MergedBranchesParser : (JsonElement, CallContext) -> Batch<BranchDetails> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<BranchDetails> {
        return parse_Batch_BranchDetails(json, context)
    }
}
