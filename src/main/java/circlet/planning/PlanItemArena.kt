/*
 * Registers PlanItem as an arena type under the p-item_ prefix.
 */
package circlet.planning

import circlet.platform.api.Arena
import kotlin.reflect.KClass

public object PlanItemArena : Arena {
    override val prefix: String = "p-item_"
    override val type: KClass<PlanItem> = PlanItem::class
    override val single: Boolean = false
}
