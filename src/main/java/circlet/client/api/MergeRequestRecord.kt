/*
 * Serializable record of one merge request: it supplies the shared code-review fields declared by
 * CodeReviewRecord and adds the branch pairs it covers.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class MergeRequestRecord(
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
    val branchPairs: List<MergeRequestBranchPair>,
    override val temporaryId: String? = null
) : CodeReviewRecord(), ARecord {
    /**
     * Derived from project and number during construction, so copy() with a new number or project
     * also gets a matching key.
     */
    override val key: String = project.toMergeRequestId(number)
}
