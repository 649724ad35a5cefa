/*
 * Writes an optional ReviewCommitAuthor as one JSON value for the list-reviews request,
 * serializing it with jsonify_ReviewCommitAuthor and the registry reached through the payload's
 * proxy.
 */
package circlet.code.api.impl

import circlet.client.api.ReviewCommitAuthor
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ReviewsAuthorValue(
    private val author: ReviewCommitAuthor?,
    private val payload: CodeReviewServiceProxyListReviewsPayload,
    jsonObjectNode: JsonBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value({
            // A null author leaves the value lambda empty, so nothing is serialized.
            if (this@ReviewsAuthorValue.author != null) {
                jsonify_ReviewCommitAuthor(this@ReviewsAuthorValue.author, this,
                        this@ReviewsAuthorValue.payload.proxy._service.registry)
            }
        })
        return
    }
}
