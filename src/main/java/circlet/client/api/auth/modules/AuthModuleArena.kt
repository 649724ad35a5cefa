/*
 * Registers the arena for ES_AuthModule records under the prefix "auth-module", with single set to
 * true.
 */
package circlet.client.api.auth.modules

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object AuthModuleArena : Arena {
    override val type: KClass<ES_AuthModule>
        get() = ES_AuthModule::class
    override val prefix: String
        get() = "auth-module"
    override val single: Boolean
        get() = true
}
