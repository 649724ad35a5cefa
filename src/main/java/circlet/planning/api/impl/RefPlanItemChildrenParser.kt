/*
 * Packages the parse_PlanItemChildren extension as a function object that builds PlanItemChildren
 * from a JSON element and the call context.
 */
package circlet.planning.api.impl

import circlet.planning.PlanItemChildren
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object RefPlanItemChildrenParser : (JsonElement, CallContext) -> PlanItemChildren {
    override fun invoke(element: JsonElement, context: CallContext) = element.parse_PlanItemChildren(context)
}
