/*
 * Serializable record holding an ordered list of item references under the list arena prefix.
 */
package circlet.todo

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class TodoListRecord(
    override val id: String,
    val list : List<Ref<TodoItemRecord>>
) : ARecord {
    override val arenaId: String
        get() = TodoListArena.prefix

    /**
     * Starts null and is mutable, unlike item records, which receive a temporary id at
     * construction.
     */
    override var temporaryId: String? = null

    /**
     * Getter always returns false, so list records are never reported as archived.
     */
    override val archived: Boolean
        get() = false

}
