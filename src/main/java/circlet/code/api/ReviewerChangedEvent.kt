/*
 * Feed event reporting that a member's reviewer status changed, giving the member ref and the kind
 * of change.
 */
package circlet.code.api

import circlet.client.api.ReviewerChangedType
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ReviewerChangedEvent(
        val uid: Ref<TD_MemberProfile>,
        val changeType: ReviewerChangedType
) : FeedEvent
