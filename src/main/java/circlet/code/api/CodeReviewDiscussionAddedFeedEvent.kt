/*
 * Feed event for a new code review discussion that resolves its discussion ref to reach the
 * channel, then uses the same "Code discussion" custom thread label as
 * CodeDiscussionAddedFeedEvent.
 */
package circlet.code.api

import circlet.client.api.CodeReviewDiscussionRecord
import circlet.client.api.CustomThread
import circlet.client.api.resolveWith
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class CodeReviewDiscussionAddedFeedEvent(val discussion: Ref<CodeReviewDiscussionRecord>) : FeedEvent {
    override fun customThread(resolver: RefResolver): CustomThread {
        val ch = discussion.resolveWith(resolver).channel
        return CustomThread(ch, true, "Code discussion")
    }
}
