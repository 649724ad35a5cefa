/*
 * Closed set of discussion events: creation carries the discussion, and removal carries a channel
 * ref and an optional discussion id.
 */
package circlet.client.api

import circlet.platform.api.Ref

sealed class DiscussionEvent {
    class Created(val discussion: PropagatedCodeDiscussion) : DiscussionEvent()

    class Removed(
        @Deprecated("Use [discussionId]")
        val channel: Ref<M2ChannelRecord>,
        val discussionId: Long?
    ) : DiscussionEvent()
}
