/*
 * Feed event reporting a change to the commits of a review: the commit refs, the kind of change,
 * and an optional review ref.
 */
package circlet.code.api

import circlet.client.api.CodeReviewRecord
import circlet.client.api.RepositoryCommitRecord
import circlet.client.api.ReviewRevisionsChangedType
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ReviewRevisionsChangedEvent(
        val commits: List<Ref<RepositoryCommitRecord>>,
        val changeType: ReviewRevisionsChangedType,
        @Deprecated(message = "Use review.resolve().project instead")
        val projectKey: String?,
        val review: Ref<CodeReviewRecord>?
) : FeedEvent
