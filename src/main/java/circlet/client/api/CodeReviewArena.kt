/*
 * Non-single arena for CodeReviewRecord, whose arena ids join this prefix and a project id.
 */
package circlet.client.api

import circlet.platform.api.Arena

object CodeReviewArena : Arena {
    override val single = false
    override var prefix : String = "codeReview_"
    override val type = CodeReviewRecord::class
}
