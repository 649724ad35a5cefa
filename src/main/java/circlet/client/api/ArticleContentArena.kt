/*
 * Binds ArticleContentRecord to a single arena whose ArticlesContent prefix that record returns as
 * its arenaId.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ArticleContentArena : Arena {
    override val type: KClass<ArticleContentRecord>
        get() = ArticleContentRecord::class

    override val prefix: String
        get() = "ArticlesContent"

    override val single: Boolean
        get() = true
}
