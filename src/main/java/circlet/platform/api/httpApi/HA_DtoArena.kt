/*
 * Arena for HA_Dto records, with prefix "ha-dto" and single set to true.
 */
package circlet.platform.api.httpApi

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object HA_DtoArena : Arena {
    override val prefix: String get() = "ha-dto"
    override val type: KClass<HA_Dto> get() = HA_Dto::class
    override val single: Boolean get() = true
}
