/*
 * Summarizes a draft with its author, and falls back to "Untitled" when the title is empty.
 */
package circlet.client.api

import circlet.platform.api.KDateTime
import circlet.platform.api.Ref

class DR_DraftHeader(
    val id: String,
    val title: String,
    val author: Ref<TD_MemberProfile>,
    val modified: KDateTime,
    val shared: Boolean
) {
    fun notEmptyTitle(): String =
        title
        .takeIf { it.isNotEmpty() } ?: "Untitled"
}
