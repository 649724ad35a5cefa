/*
 * Parses a branch listing response from JSON into a Batch of BranchDetails via
 * parse_Batch_BranchDetails, using the supplied call context.
 */
package circlet.client.api.impl

import circlet.client.api.BranchDetails
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object SelfBranchesResponseParser : (JsonElement, CallContext) -> Batch<BranchDetails> {
    override fun invoke(payload: JsonElement, ctx: CallContext): Batch<BranchDetails> {
        return payload.parse_Batch_BranchDetails(ctx)
    }
}
