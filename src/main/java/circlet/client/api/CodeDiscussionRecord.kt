/*
 * Holds one code discussion in a project, with its anchor, chat channel, resolved flag, optional
 * snippet and the reviews it belongs to.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public data class CodeDiscussionRecord(
    override val id: String,
    val projectId: String,
    val anchor: CodeDiscussionAnchor,
    val created: KDateTime,
    val channel: Ref<M2ChannelRecord>,
    val resolved: Boolean,
    val snippet: CodeDiscussionSnippet?,
    @Deprecated("Use reviews instead")
    val review: Ref<CodeReviewRecord>?,
    val reviews: List<Ref<CodeReviewRecord>>? = null,
    override val archived: Boolean,
    override val temporaryId: String? = null
) : ARecord {
    /**
     * Built on each read, so for projectId p1 it gives codeDiscussion_p1.
     */
    override val arenaId: String get() = CodeDiscussionArena.prefix + projectId
}
