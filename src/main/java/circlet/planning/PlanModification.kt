/*
 * Describes edits to a plan tree as a serializable sealed hierarchy, with one subclass per tree
 * action that PlanItemsTreeVM queues and sends. The ids they carry may still be temporary.
 * replaceTempId yields a copy with one id swapped, or null when no field matches. PlanItemsTreeVM
 * turns that answer into Changed or Unchanged for pending queue entries.
 */
package circlet.planning

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
sealed class PlanModification {
    /**
     * The when checks fields in order and swaps only the first match. If both targetParentId and
     * afterItemId equal tempId, afterItemId keeps the old id.
     */
    data class AddNewItem(val temporaryId: String, val targetParentId: String, val afterItemId: String?, val text: String) : PlanModification() {
        override fun replaceTempId(tempId: String, newId: String): PlanModification? =
            when {
                // A match on the item's own temporaryId throws instead of returning a copy.
                temporaryId == tempId -> throw IllegalStateException()
                targetParentId == tempId -> copy(targetParentId = newId)
                afterItemId == tempId -> copy(afterItemId = newId)
                else -> null
            }
    }

    /**
     * Plain classes rather than data classes, so each replacement is built with the constructor
     * instead of copy.
     */
    class EditItemText(val id: String, val text: String) : PlanModification() {
        override fun replaceTempId(tempId: String, newId: String): EditItemText? =
            if (id == tempId) EditItemText(newId, text) else null
    }

    class ToggleItemDone(val id: String, val done: Boolean) : PlanModification() {
        override fun replaceTempId(tempId: String, newId: String): ToggleItemDone? =
            if (id == tempId) ToggleItemDone(newId, done) else null
    }

    class DeleteItem(val id: String) : PlanModification() {
        override fun replaceTempId(tempId: String, newId: String): DeleteItem? =
            if (id == tempId) DeleteItem(newId) else null
    }

    /**
     * id is checked before targetParentId, so when both equal tempId only id is replaced.
     * MoveItemDown follows the same order.
     */
    class MoveItemUp(val id: String, val targetParentId: String) : PlanModification() {
        override fun replaceTempId(tempId: String, newId: String): PlanModification? =
            when {
                id == tempId -> MoveItemUp(newId, targetParentId)
                targetParentId == tempId -> MoveItemUp(id, newId)
                else -> null
            }
    }

    class MoveItemDown(val id: String, val targetParentId: String) : PlanModification() {
        override fun replaceTempId(tempId: String, newId: String): PlanModification? =
            when {
                id == tempId -> MoveItemDown(newId, targetParentId)
                targetParentId == tempId -> MoveItemDown(id, newId)
                else -> null
            }
    }

    class MoveItemLeft(val id: String) : PlanModification() {
        override fun replaceTempId(tempId: String, newId: String): MoveItemLeft? =
            if (id == tempId) MoveItemLeft(newId) else null
    }

    class MoveItemRight(val id: String) : PlanModification() {
        override fun replaceTempId(tempId: String, newId: String): MoveItemRight? =
            if (id == tempId) MoveItemRight(newId) else null
    }

    // Returns this modification with tempId replaced by newId, or null if it doesn't refer to tempId.
    abstract fun replaceTempId(tempId: String, newId: String): PlanModification?
}
