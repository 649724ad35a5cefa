/*
 * Binds ArticleDetailsRecord to a single arena whose ArticleDetails prefix that record returns as
 * its arenaId.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ArticleDetailsArena : Arena {
    override val type: KClass<ArticleDetailsRecord>
        get() = ArticleDetailsRecord::class

    override val prefix: String
        get() = "ArticleDetails"

    override val single: Boolean
        get() = true
}
