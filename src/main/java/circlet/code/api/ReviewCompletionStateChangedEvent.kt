/*
 * Feed event carrying the new completion state of a code review participant.
 */
package circlet.code.api

import circlet.client.api.CodeReviewParticipantState
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ReviewCompletionStateChangedEvent(val state: CodeReviewParticipantState) : FeedEvent
