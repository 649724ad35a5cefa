/*
 * Holds one API-serializable code review record for a set of commits. It fills every inherited
 * review field through constructor overrides, and the temporary id defaults to null.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class CommitSetReviewRecord(
    override val id: String,
    override val project: ProjectKey,
    override val projectId: String,
    override val number: Int,
    override val title: String,

    override val state: CodeReviewState,
    override val canBeReopened: Boolean?,
    override val createdAt: Long,
    override val createdBy: Ref<TD_MemberProfile>,
    override val participants: List<CodeReviewParticipant>,
    override val feedChannel: Ref<M2ChannelRecord>?,

    override val temporaryId: String? = null
) : CodeReviewRecord(), ARecord {
    /**
     * Computed once at construction from the project key and the review number.
     */
    override val key = project.toReviewId(number)
}
