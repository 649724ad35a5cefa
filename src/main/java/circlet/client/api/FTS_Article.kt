/*
 * Common shape of a full-text search hit: id, title, author reference, date and matched snippets.
 */
package circlet.client.api

import circlet.platform.api.KDateTime
import circlet.platform.api.Ref

interface FTS_Article {
    val id: String
    val title: String
    val author: Ref<TD_MemberProfile>
    val date: KDateTime
    val snippets: Array<FTS_Snippet>
}
