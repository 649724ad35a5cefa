/*
 * Holds an article's body as one string, as a cached extension of ArticleRecord filed in the
 * ArticlesContent arena.
 */
package circlet.client.api

import circlet.platform.api.CachedRecord
import circlet.platform.api.ExtRecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ArticleContentRecord(
    override val id: String,
    override val archived: Boolean,
    val content: String
) : ExtRecord<ArticleRecord>, CachedRecord {
    /**
     * Taken from ArticleContentArena, so the prefix string is defined in one place.
     */
    override val arenaId: String
        get() = ArticleContentArena.prefix

    /**
     * Never set, since the getter always returns null.
     */
    override val temporaryId: String?
        get() = null
}
