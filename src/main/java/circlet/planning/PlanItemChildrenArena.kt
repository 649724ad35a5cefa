/*
 * Registers PlanItemChildren as an arena type under the p-item-ch_ prefix, distinct from
 * PlanItemArena's prefix.
 */
package circlet.planning

import circlet.platform.api.Arena
import kotlin.reflect.KClass

public object PlanItemChildrenArena : Arena {
    override val prefix: String = "p-item-ch_"
    override val type: KClass<PlanItemChildren> = PlanItemChildren::class
    override val single: Boolean = false
}
