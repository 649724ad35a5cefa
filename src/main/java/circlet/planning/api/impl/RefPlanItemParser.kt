/*
 * Adapts parse_PlanItem into a function value that maps a JSON element plus call context to a
 * PlanItem.
 */
package circlet.planning.api.impl

import circlet.planning.PlanItem
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object RefPlanItemParser : (JsonElement, CallContext) -> PlanItem {
    override fun invoke(element: JsonElement, context: CallContext) = element.parse_PlanItem(context)
}
