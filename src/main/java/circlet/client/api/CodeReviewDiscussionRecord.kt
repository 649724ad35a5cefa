/*
 * Holds a legacy discussion tied to one review, with its chat channel and resolved flag, grouped
 * into one arena per review.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class CodeReviewDiscussionRecord(
    override val id: String,
    val review: Ref<CodeReviewRecord>,
    val created: KDateTime,
    val channel: Ref<M2ChannelRecord>,
    val resolved: Boolean,
    override val temporaryId: String? = null
) : ARecord {
    /**
     * Archived mirrors resolved, so resolving a discussion also marks it archived.
     */
    override val archived: Boolean get() = resolved
    override val arenaId: String get() = CodeReviewDiscussionArena.prefix + review.id
}
