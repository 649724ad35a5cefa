/*
 * Binds ArticleEditAccessRecord to a single arena whose ArticleEditors prefix that record returns
 * as its arenaId.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ArticleEditorsArena : Arena {
    override val type: KClass<ArticleEditAccessRecord>
        get() = ArticleEditAccessRecord::class

    override val prefix: String
        get() = "ArticleEditors"

    override val single: Boolean
        get() = true
}
