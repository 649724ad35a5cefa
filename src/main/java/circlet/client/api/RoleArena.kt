/*
 * Describes the arena that holds TD_Role records under the prefix "Role", with single set to true.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object RoleArena: Arena {
    override val type: KClass<TD_Role> = TD_Role::class

    override val prefix: String = "Role"

    override val single: Boolean = true
}
