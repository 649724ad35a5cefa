/*
 * Parses a JSON response into a PlanningTag reference via parse_Ref_PlanningTag, passing the call
 * context through unchanged.
 */
package circlet.planning.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object NewHierarchicalTagParser : Function2<JsonElement, CallContext, circlet.platform.api.Ref<circlet.planning.PlanningTag>> {
    override fun invoke(json: JsonElement, context: CallContext): circlet.platform.api.Ref<circlet.planning.PlanningTag> = json.parse_Ref_PlanningTag(context)
}
