/*
 * One comment inside a blog hit, with its author, date and snippets as plain strings.
 */
package circlet.client.api

import circlet.platform.api.KDateTime
import circlet.platform.api.Ref

data class FTS_BlogComment(
    val author: Ref<TD_MemberProfile>,
    val date: KDateTime,
    val snippets: Array<String>
)
