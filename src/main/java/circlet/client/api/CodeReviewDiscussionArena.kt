/*
 * Deprecated arena for CodeReviewDiscussionRecord, whose arena ids join this prefix with a review
 * id rather than a project id.
 */
package circlet.client.api

import circlet.platform.api.Arena

@Deprecated("We don't have review discussions anymore, this class is kept for the sake of backward compatibility with existing reviews")
object CodeReviewDiscussionArena : Arena {
    override val single = false
    override var prefix : String = "codeReviewDiscussion_"
    override val type = CodeReviewDiscussionRecord::class
}
