/*
 * Arena for HA_Enum records, with prefix "ha-enum" and single set to true.
 */
package circlet.platform.api.httpApi

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object HA_EnumArena : Arena {
    override val prefix: String get() = "ha-enum"
    override val type: KClass<HA_Enum> get() = HA_Enum::class
    override val single: Boolean get() = true
}
