/*
 * Serializes an optional CodeReviewState through jsonify_CodeReviewState, using the registry
 * reached through the payload's proxy.
 */
package circlet.code.api.impl

import circlet.client.api.CodeReviewState
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ReviewsStateValue(
    private val state: CodeReviewState?,
    private val payload: CodeReviewServiceProxyListReviewsPayload,
    jsonObjectNode: JsonBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver: JsonValueBuilderContext) {
        // The receiver goes straight to jsonify_CodeReviewState with no value wrapper, unlike
        // ReviewsAuthorValue; a null state writes nothing.
        if (this@ReviewsStateValue.state != null) {
            jsonify_CodeReviewState(this@ReviewsStateValue.state, receiver,
                    this@ReviewsStateValue.payload.proxy._service.registry)
        }
        return
    }
}
