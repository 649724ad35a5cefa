/*
 * Draft search hit carrying exactly the FTS_Article fields, with nothing added, unlike FTS_Blog.
 */
package circlet.client.api

import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class FTS_Draft(
    override val id: String,
    override val title: String,
    override val author: Ref<TD_MemberProfile>,
    override val date: KDateTime,
    override val snippets: Array<FTS_Snippet>
) : FTS_Article
