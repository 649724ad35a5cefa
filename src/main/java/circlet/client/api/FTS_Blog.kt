/*
 * Blog search hit that implements FTS_Article and adds matched comments, which may be null.
 */
package circlet.client.api

import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * As a data class with Array fields, its generated equals and hashCode compare those arrays by
 * reference, not by contents.
 */
@ApiSerializable
data class FTS_Blog(
    override val id: String,
    override val title: String,
    override val author: Ref<TD_MemberProfile>,
    override val date: KDateTime,
    override val snippets: Array<FTS_Snippet>,
    val comments: Array<FTS_BlogComment>?
) : FTS_Article
