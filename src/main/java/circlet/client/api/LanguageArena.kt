/*
 * Describes a single arena of TD_Language under the prefix "lang"; each property is a getter that
 * returns a constant.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object LanguageArena : Arena {
    override val type: KClass<TD_Language>
        get() = TD_Language::class
    override val prefix: String
        get() = "lang"
    override val single: Boolean
        get() = true
}
