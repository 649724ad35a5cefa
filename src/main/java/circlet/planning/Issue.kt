/*
 * A serializable issue record that is always placed in its project's arena; its status and tags
 * are held as references, not embedded objects.
 */
package circlet.planning

import circlet.client.api.CPrincipal
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.ARecord
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class Issue(
    override val id: String,
    override val archived: Boolean,
    val projectId: String,
    val number: Int,
    val createdBy: CPrincipal,
    val creationTime: KDateTime,
    val assignee: Ref<TD_MemberProfile>?,
    val status: Ref<IssueStatus>,
    val tags: List<Ref<PlanningTag>>,
    val title: String
) : ARecord {
    /**
     * projectId is non-null here, so unlike Checklist this getter never throws.
     */
    override val arenaId: String
        get() = byProjectArenaId(projectId, IssueArena)

    /**
     * A temporary id is never exposed.
     */
    override val temporaryId: String?
        get() = null
}
