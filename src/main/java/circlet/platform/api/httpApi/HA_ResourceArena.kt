/*
 * Registers HA_Resource records under the "ha-resource" prefix, which each HA_Resource also
 * returns as its arenaId.
 */
package circlet.platform.api.httpApi

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object HA_ResourceArena : Arena {
    override val prefix: String get() = "ha-resource"
    override val type: KClass<HA_Resource> get() = HA_Resource::class
    override val single: Boolean get() = true
}
