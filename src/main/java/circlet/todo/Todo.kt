/*
 * Suspending contract for listing to-do item references, creating an item from text, and applying
 * a batch of modifications.
 */
package circlet.todo

import circlet.platform.api.Ref

interface Todo {
    suspend fun todos() : List<Ref<TodoItemRecord>>
    suspend fun createTodoItem(text: String)
    suspend fun applyModifications(modifications: List<TodoModification>)
}
