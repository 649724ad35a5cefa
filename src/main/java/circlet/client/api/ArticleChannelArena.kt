/*
 * Binds ArticleChannelRecord to a single arena whose ArticleChannel prefix that record returns as
 * its arenaId.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ArticleChannelArena : Arena {
    override val type: KClass<ArticleChannelRecord>
        get() = ArticleChannelRecord::class

    override val prefix: String
        get() = "ArticleChannel"

    override val single: Boolean
        get() = true
}
