/*
 * Wraps parse_PlanItem as a stateless function object, so parsing a JSON element into a PlanItem
 * can be passed as a value.
 */
package circlet.planning.api.impl

import circlet.planning.PlanItem
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParsePlanItemRef : (JsonElement, CallContext) -> PlanItem {
    override operator fun invoke(element: JsonElement, context: CallContext): PlanItem = element.parse_PlanItem(context)
}
