/*
 * Defines the non-single arena that holds CodeDiscussionRecord values, with a mutable prefix.
 */
package circlet.client.api

import circlet.platform.api.Arena

object CodeDiscussionArena : Arena {
    override val single = false
    override var prefix : String = "codeDiscussion_"
    override val type = CodeDiscussionRecord::class
}
