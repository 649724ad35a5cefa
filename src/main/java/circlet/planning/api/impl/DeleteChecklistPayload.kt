/*
 * Writes a JSON body whose only key, checklistId, holds the given checklist id.
 */
package circlet.planning.api.impl

import runtime.json.JsonBuilderContext

internal class DeleteChecklistPayload(
    val checklistId: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("checklistId", checklistId)
    }
}
