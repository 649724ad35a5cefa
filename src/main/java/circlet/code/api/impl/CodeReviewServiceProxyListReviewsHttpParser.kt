/*
 * Turns the JSON response of the review listing call into a batch of reviews with counts by
 * delegating to the batch parser, passing the call context along.
 */
package circlet.code.api.impl

import circlet.client.api.CodeReviewWithCount
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object CodeReviewServiceProxyListReviewsHttpParser : Function2<JsonElement, CallContext, Batch<CodeReviewWithCount>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<CodeReviewWithCount> =
            parse_Batch_CodeReviewWithCount(json, context)
}
