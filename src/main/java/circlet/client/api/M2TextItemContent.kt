package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * A plain text message; [markdown] tells that its text is rendered as markdown. Its author may
 * edit and delete it, and anyone may quote it, react to it, link to it and start a thread on it.
 */
@ApiSerializable
data class M2TextItemContent(
    val markdown: Boolean
) : M2ItemContentDetails {
    override fun canDelete(): Boolean = true
    override fun canEdit(): Boolean = true
    override fun canQuote(): Boolean = true
    override fun canStartThread(): Boolean = true
    override fun canAddReaction(): Boolean = true
    override fun canCopyLink(): Boolean = true
}
