package circlet.todo

import circlet.platform.api.serialization.ApiSerializable

/**
 * Targets are anchors, so changes can reach items still known only by temporary id.
 */
@ApiSerializable
sealed class TodoModification {
    /**
     * A null afterItemId adds the item at the top.
     */
    data class AddNewItem(val tempId: String, val afterItemId: TodoAnchor?, val text: String) : TodoModification()
    class EditItemText(val id: TodoAnchor, val text: String) : TodoModification()
    class ToggleItemDone(val id: TodoAnchor, val done: Boolean) : TodoModification()
    class DeleteItem(val id: TodoAnchor) : TodoModification()
    class MoveItemUp(val id: TodoAnchor) : TodoModification()
    class MoveItemDown(val id: TodoAnchor) : TodoModification()
}
