/*
 * Base for feed event content that allows reactions and link copying by default.
 */
package circlet.code.api

import circlet.client.api.M2ItemContentDetails

interface FeedEvent : M2ItemContentDetails {
    override fun canAddReaction(): Boolean = true
    override fun canCopyLink(): Boolean  = true
}
