/*
 * A to-do item backed by a server ref, a local optimistic record, or both, and addressed by its
 * anchor.
 */
package circlet.todo

import circlet.platform.api.Ref
import circlet.platform.client.resolve

import runtime.reactive.MutableProperty

data class TodoTreeItem(val ref: Ref<TodoItemRecord>?, val anchor: TodoAnchor, val optimistic: MutableProperty<TodoItemRecord>?) {
    fun resolve(): TodoItemRecord {
        // The ref takes precedence when present; if both sources are null, resolve throws.
        val entity = ref?.resolve() ?: optimistic?.value
        return entity ?: error("null")
    }
}
