/*
 * Registers PlanningTag records under the "p-tag_" prefix, with single set to false.
 */
package circlet.planning

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object PlanningTagArena : Arena {
    override val prefix: String = "p-tag_"
    override val type: KClass<PlanningTag> = PlanningTag::class
    override val single: Boolean
        get() = false
}
