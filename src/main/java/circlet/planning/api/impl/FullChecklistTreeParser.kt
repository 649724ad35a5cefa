/*
 * Stateless parser that turns a JSON response into an array of references to plan item children,
 * delegating to the array parse extension with the call context.
 */
package circlet.planning.api.impl

import circlet.planning.PlanItemChildren
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object FullChecklistTreeParser : Function2<JsonElement, CallContext, Array<Ref<PlanItemChildren>>> {
    override operator fun invoke(json: JsonElement, context: CallContext): Array<Ref<PlanItemChildren>> = json.parse_Array_Ref_PlanItemChildren(context)
}
