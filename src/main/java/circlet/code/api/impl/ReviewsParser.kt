/*
 * Stateless singleton that parses a JSON response into a Batch of CodeReviewWithCount by
 * delegating to parse_Batch_CodeReviewWithCount.
 */
package circlet.code.api.impl

import circlet.client.api.CodeReviewWithCount
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ReviewsParser : Function2<JsonElement, CallContext, Batch<CodeReviewWithCount>> {
    override fun invoke(
        json: JsonElement,
        context: CallContext
    ): Batch<CodeReviewWithCount> = parse_Batch_CodeReviewWithCount(json, context)
}
