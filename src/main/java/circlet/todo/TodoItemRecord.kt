/*
 * Serializable record for one to-do item, holding timestamps, content and a status kept as a raw
 * string.
 */
package circlet.todo

import circlet.platform.api.ARecord
import circlet.platform.api.JodaDateTime
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class TodoItemRecord(
    override val id: String,
    override val temporaryId: String,
    override val archived: Boolean,
    val created: JodaDateTime,
    val updated: JodaDateTime,
    val content: TodoItemContent,
    val _status: String
) : ARecord {
    override val arenaId: String
        get() = TodoArena.prefix

    val status: TodoStatus get() = TodoStatus.valueOf(_status)
}
