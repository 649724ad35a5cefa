/*
 * Binds ArticleRecord to a single arena whose ArticleMain prefix ArticleRecord returns as its
 * arenaId.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ArticleArena : Arena {
    override val type: KClass<ArticleRecord>
        get() = ArticleRecord::class

    override val prefix: String
        get() = "ArticleMain"

    override val single: Boolean
        get() = true
}
