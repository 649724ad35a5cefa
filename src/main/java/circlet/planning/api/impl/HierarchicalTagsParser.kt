/*
 * Stateless parser that turns a JSON response into a batch of planning tag references, delegating
 * to the batch parse extension with the call context.
 */
package circlet.planning.api.impl

import circlet.planning.PlanningTag
import circlet.platform.api.Batch
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object HierarchicalTagsParser : Function2<JsonElement, CallContext, Batch<Ref<PlanningTag>>> {
    override operator fun invoke(json: JsonElement, context: CallContext): Batch<Ref<PlanningTag>> = json.parse_Batch_Ref_PlanningTag(context)
}
