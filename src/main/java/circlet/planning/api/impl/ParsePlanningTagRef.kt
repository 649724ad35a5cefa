/*
 * Wraps parse_PlanningTag as a stateless function object, so parsing a JSON element into a
 * PlanningTag can be passed as a value.
 */
package circlet.planning.api.impl

import circlet.planning.PlanningTag
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParsePlanningTagRef : (JsonElement, CallContext) -> PlanningTag {
    override operator fun invoke(element: JsonElement, context: CallContext): PlanningTag = element.parse_PlanningTag(context)
}
