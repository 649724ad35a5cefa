/*
 * Holds one editable flag as an extension of an article, filed under the ArticleEditors arena.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ArticleEditAccessRecord(
    override val id: String,
    override val archived: Boolean,
    val editable: Boolean
) : ExtRecord<ArticleRecord> {

    /**
     * The prefix comes from ArticleEditorsArena, whose name differs from this record's class name.
     */
    override val arenaId: String
        get() = ArticleEditorsArena.prefix

    override val temporaryId: String?
        get() = null
}
