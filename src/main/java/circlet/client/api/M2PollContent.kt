/*
 * Item content that holds a reference to a poll record.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class M2PollContent(val poll: Ref<PollRecord>) : M2ItemContentDetails {
    /**
     * All four capability checks return true, so poll items can be deleted, linked, reacted to and
     * threaded.
     */
    override fun canDelete(): Boolean = true
    override fun canCopyLink(): Boolean = true
    override fun canAddReaction(): Boolean = true
    override fun canStartThread(): Boolean = true
}
