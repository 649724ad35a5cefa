/*
 * Builds the unread-revisions request body: projectKey first, handed to
 * ReviewUnreadRevisionsProjectKey, which reads this payload's public projectKey and proxy, then
 * reviewId as a plain string.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class ReviewUnreadRevisionsPayload(
    val proxy: CodeReviewServiceProxy,
    val projectKey: ProjectKey?,
    private val reviewId: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.putValue("projectKey", ReviewUnreadRevisionsProjectKey(this))
        receiver.put("reviewId", this@ReviewUnreadRevisionsPayload.reviewId)
        return
    }
}
