/*
 * Represents a planning tag as a serializable record: it belongs to a project, may have a parent
 * tag, and is never archived.
 */
package circlet.planning

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class PlanningTag(
    override val id: String,
    val projectId: String,
    val parent: Ref<PlanningTag>?,
    val name: String
) : ARecord {
    /**
     * For example, projectId "42" gives the arena id "p-tag_42", so tags are grouped per project.
     */
    override val arenaId: String
        get() = byProjectArenaId(projectId, PlanningTagArena)

    override val archived: Boolean
        get() = false

    override val temporaryId: String?
        get() = null
}
