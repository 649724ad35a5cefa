/*
 * Exposes parse_PlanningTag as a function object, usable wherever a parser from JSON element and
 * context to PlanningTag is expected.
 */
package circlet.planning.api.impl

import circlet.planning.PlanningTag
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object RefPlanningTagParser : (JsonElement, CallContext) -> PlanningTag {
    override fun invoke(element: JsonElement, context: CallContext) = element.parse_PlanningTag(context)
}
