/*
 * A serializable checklist record that picks its arena from its project, or else from its owner's
 * profile; item counts are stored fields rather than computed from items.
 */
package circlet.planning

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.ARecord
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class Checklist(
    override val id: String,
    override val archived: Boolean,
    val projectId: String?,
    val owner: Ref<TD_MemberProfile>?,
    val name: String,
    val root: Ref<PlanItem>?,
    val rootTag: Ref<PlanningTag>?,
    val description: String?,
    val totalItemsCount: Int,
    val doneItemsCount: Int,
    val updatedTime: KDateTime?
) : ARecord {
    override val arenaId: String
        get() = when {
            // The project wins when both are set, and a checklist with neither throws on every
            // arenaId read, so one of them must be non-null.
            projectId != null -> byProjectArenaId(projectId, ChecklistArena)
            owner != null -> byProfileArenaId(owner.id, ChecklistArena)
            else -> throw IllegalStateException("either project or owner must be not-null")
        }


    /**
     * A temporary id is never exposed.
     */
    override val temporaryId: String?
        get() = null
}
