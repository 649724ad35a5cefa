/*
 * Base for code review records, leaving review data to subclasses while deriving archive status
 * and arena id from the abstract state and projectId.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.Ref

public abstract class CodeReviewRecord : ARecord {
    /**
     * Any state other than Opened counts as archived.
     */
    override val archived: Boolean get() = state != CodeReviewState.Opened
    /**
     * For projectId p1 the arena id is codeReview_p1.
     */
    override val arenaId: String get() = CodeReviewArena.prefix + projectId
    public abstract val title: String
    public abstract val project: ProjectKey

    public abstract val key: String
    public abstract val number: Int

    public abstract val projectId: String

    public abstract val state: CodeReviewState
    public abstract val createdAt: Long
    public abstract val createdBy: Ref<TD_MemberProfile>
    public abstract val participants: List<CodeReviewParticipant>
    public abstract val feedChannel: Ref<M2ChannelRecord>?

    public abstract val canBeReopened: Boolean?
}
