/*
 * Singleton arena for to-do list records, identified by a prefix distinct from the item arena's.
 */
package circlet.todo

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object TodoListArena : Arena {
    override val type: KClass<TodoListRecord> = TodoListRecord::class
    override val prefix: String = "Todl"
    override val single: Boolean = true
}
