package circlet.todo

import circlet.platform.api.aNow
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import circlet.platform.client.modifications.ModificationQueue
import circlet.platform.client.resolve
import circlet.todo.api.impl.todo

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.io.random.Random

import runtime.reactive.Property
import runtime.reactive.mutableProperty

class TodoListVmInitialized(
    override val lifetime: Lifetime,
    val queue: ModificationQueue<TodoModification>,
    val client: KCircletClient,
    val todoArena: ClientArena,
    val list: Property<TodoListRecord>
) : Lifetimed {

    val todo = client.api.todo()

    val addTodoText = mutableProperty("")

    fun addTopItem(text: String) {
        addNewItem(null, text)
    }

    fun addNewItem(previousSibling: TodoTreeItem?, text: String): TodoTreeItem {
        // A random 16-character string serves as both id and temporaryId of the new record, and
        // the same value goes into AddNewItem and the returned anchor.
        val tempId = Random.nextString(16)
        val optimisticItem =
            TodoItemRecord(tempId, tempId, false, aNow, aNow, TodoItemContentText(text), TodoStatus.Open.name)

        todoArena.applyOptimisticUpdate(optimisticItem)

        // A null previousSibling, as from addTopItem, sends a null afterItemId.
        acceptModification(TodoModification.AddNewItem(tempId, previousSibling?.anchor, text))
        // With no ref yet, the returned item resolves through its own optimistic property, and its
        // anchor has a null id.
        return TodoTreeItem(null, TodoAnchor(null, tempId), mutableProperty(optimisticItem))
    }

    fun deleteItem(item: TodoTreeItem) {
        acceptModification(TodoModification.DeleteItem(item.anchor))
    }

    fun editItemText(item: TodoTreeItem, text: String): TodoTreeItem {
        val rec = item.resolve()
        // Copies every field except content; resolve throws if neither the ref nor the optimistic
        // property yields a record.
        val optimistic = TodoItemRecord(rec.id, rec.temporaryId, rec.archived, rec.created, rec.updated, TodoItemContentText(text), rec._status)
        todoArena.applyOptimisticUpdate(optimistic)
        item.optimistic?.value = optimistic
        acceptModification(TodoModification.EditItemText(item.anchor, text))
        return item
    }

    fun toggleItemDone(item: TodoTreeItem, done: Boolean) {
        val rec = item.resolve()
        // true maps to Closed and false to Open; this path never sets Archived.
        val optimistic = TodoItemRecord(rec.id, rec.temporaryId, rec.archived, rec.created, rec.updated, rec.content, if (done) TodoStatus.Closed.name else TodoStatus.Open.name)
        todoArena.applyOptimisticUpdate(optimistic)
        item.optimistic?.value = optimistic
        acceptModification(TodoModification.ToggleItemDone(item.anchor, done))
    }

    fun moveItemVertically(item: TodoTreeItem, up: Boolean, targetItem: TodoTreeItem?) {
        if (up) {
            acceptModification(TodoModification.MoveItemUp(item.anchor))
        }
        else {
            acceptModification(TodoModification.MoveItemDown(item.anchor))
        }
    }

    private fun acceptModification(modification: TodoModification) {
        queue.add(modification)
    }

    suspend fun todoTreeItems(): List<TodoTreeItem> {
        return todo.todos().map { ref ->
            TodoTreeItem(
                ref,
                TodoAnchor(ref.id, (ref.resolve() as TodoItemRecord).temporaryId),
                null
            )
        }
    }
}
