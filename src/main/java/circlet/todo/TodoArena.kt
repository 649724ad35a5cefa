/*
 * Singleton arena that binds to-do item records to the fixed prefix used as their arena id.
 */
package circlet.todo

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object TodoArena : Arena {
    override val type: KClass<TodoItemRecord> = TodoItemRecord::class
    override val prefix: String = "Todo"
    override val single: Boolean = true
}
