/*
 * Turns a JSON response element into a Batch of BranchDetails by handing it and the call context
 * to parse_Batch_BranchDetails, returning that result unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.BranchDetails
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ActiveBranchesParser : (JsonElement, CallContext) -> Batch<BranchDetails> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<BranchDetails> {
        return parse_Batch_BranchDetails(
            json,
            context
        )
    }
}
