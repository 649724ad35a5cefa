/*
 * Serializable contract for to-do item content that renders as a display string.
 */
package circlet.todo

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
interface TodoItemContent {
    fun display(): String
}
