/*
 * Holds an article's title, creation time, author and aliases, filed in the ArticleMain arena, and
 * other article records extend it.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.CachedRecord
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ArticleRecord(
    override val id: String,
    override val archived: Boolean,
    val title: String,
    val created: KDateTime,
    val author: Ref<TD_MemberProfile>,
    val aliases: List<BG_ArticleAlias>
) : ARecord, CachedRecord {
    /**
     * Returns the title, or Untitled when it is empty; a title of one space is kept as it is,
     * since only emptiness is checked.
     */
    fun notEmptyTitle() = title.takeIf { it.isNotEmpty() } ?: "Untitled"

    override val arenaId: String
        get() = ArticleArena.prefix

    override val temporaryId: String?
        get() = null
}
