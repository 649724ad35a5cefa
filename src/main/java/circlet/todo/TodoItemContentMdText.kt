/*
 * Markdown-backed item content whose display returns the stored text without applying mdMarkup.
 */
package circlet.todo

import circlet.platform.api.serialization.ApiSerializable
import platform.common.MdMarkup

@ApiSerializable
class TodoItemContentMdText(val text: String, val mdMarkup: MdMarkup) : TodoItemContent {
    override fun display(): String = text
}
