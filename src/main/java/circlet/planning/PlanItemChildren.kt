/*
 * Extension record listing a PlanItem's children as refs. calcChildren in PlanItemsTreeVM reaches
 * it through an extension ref of the parent item. checklistId only feeds the arena id and carries
 * HttpApiOmit.
 */
package circlet.planning

import circlet.platform.api.ExtRecord
import circlet.platform.api.Ref
import circlet.platform.api.annotations.HttpApiOmit
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class PlanItemChildren(
    override val id: String,
    @HttpApiOmit val checklistId: String,
    val children: List<Ref<PlanItem>>,
) : ExtRecord<PlanItem> {
    override val archived: Boolean = false
    override val temporaryId: String? = null
    override val arenaId: String
        get() = byChecklistArenaId(checklistId, PlanItemChildrenArena)
}
