/*
 * Registers the arena for ProfileLoginsRecord under the prefix "ppl-logins", with single set to
 * true.
 */
package circlet.client.api.auth.modules

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object ProfileLoginsArena : Arena {
    override val type: KClass<ProfileLoginsRecord>
        get() = ProfileLoginsRecord::class
    override val prefix: String
        get() = "ppl-logins"
    override val single: Boolean
        get() = true
}
