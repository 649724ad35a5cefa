/*
 * Feed event recording a review's new state; the review ref is nullable, so readers must handle
 * its absence.
 */
package circlet.code.api

import circlet.client.api.CodeReviewRecord
import circlet.client.api.CodeReviewState
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ReviewStateChangedEvent(val state: CodeReviewState, val review: Ref<CodeReviewRecord>?) : FeedEvent
