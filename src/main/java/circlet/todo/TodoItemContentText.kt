/*
 * Deprecated plain-text item content whose display returns its text unchanged.
 */
package circlet.todo

import circlet.platform.api.serialization.ApiSerializable

@Deprecated("Use Md")
@ApiSerializable
class TodoItemContentText(val text: String) : TodoItemContent {
    override fun display(): String = text
}
