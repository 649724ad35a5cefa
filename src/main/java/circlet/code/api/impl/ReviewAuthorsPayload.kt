/*
 * Builds the review-authors request body, writing projectKey, batchInfo and query in that order;
 * the first two are handed to ReviewAuthorsProjectKey and ReviewAuthorsBatchInfo, which read this
 * payload's public fields and proxy.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import circlet.platform.api.BatchInfo
import runtime.json.JsonBuilderContext

internal class ReviewAuthorsPayload(
    val proxy: CodeReviewServiceProxy,
    val projectKey: ProjectKey?,
    val batchInfo: BatchInfo?,
    private val query: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.putValue("projectKey", ReviewAuthorsProjectKey(this))
        receiver.putValue("batchInfo", ReviewAuthorsBatchInfo(this))
        receiver.put("query", this@ReviewAuthorsPayload.query)
        return
    }
}
