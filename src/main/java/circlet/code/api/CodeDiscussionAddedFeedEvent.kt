/*
 * Feed event for a newly added code discussion that holds refs to the discussion and its code
 * review, and places itself in a custom thread labelled "Code discussion" on the resolved
 * discussion's channel.
 */
package circlet.code.api

import circlet.client.api.CodeDiscussionRecord
import circlet.client.api.CodeReviewRecord
import circlet.client.api.CustomThread
import circlet.client.api.resolveWith
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class CodeDiscussionAddedFeedEvent(
    val codeDiscussion: Ref<CodeDiscussionRecord>,
    codeReview: Ref<CodeReviewRecord>
) : FeedEvent {

    val codeReview: Ref<CodeReviewRecord> = codeReview

    override fun customThread(resolver: RefResolver): CustomThread {
        val ch = codeDiscussion.resolveWith(resolver).channel
        return CustomThread(ch, true, "Code discussion")
    }
}
