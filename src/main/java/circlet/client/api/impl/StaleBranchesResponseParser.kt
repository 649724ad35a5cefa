/*
 * Parses a stale branches response from JSON into a Batch of BranchDetails. It uses the same
 * parse_Batch_BranchDetails call as SelfBranchesResponseParser.
 */
package circlet.client.api.impl

import circlet.client.api.BranchDetails
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object StaleBranchesResponseParser : (JsonElement, CallContext) -> Batch<BranchDetails> {
    override fun invoke(payload: JsonElement, ctx: CallContext): Batch<BranchDetails> {
        return payload.parse_Batch_BranchDetails(ctx)
    }
}
