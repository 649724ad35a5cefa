/*
 * Serializable record for one entry of a checklist plan, holding an optional tag and text, a
 * nullable done flag and whether the entry has children.
 */
package circlet.planning

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public data class PlanItem(
    override val id: String,
    override val temporaryId: String? = null,
    public val checklistId: String,
    public val tag: Ref<PlanningTag>? = null,
    public val plainText: String? = null,
    public val done: Boolean?,
    public val hasChildren: Boolean,
) : ARecord {
    override val archived: Boolean = false
    /**
     * Computed from checklistId on every read rather than stored, so it always follows the
     * record's checklist.
     */
    override val arenaId: String
        get() = byChecklistArenaId(checklistId, PlanItemArena)
}
