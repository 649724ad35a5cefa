/*
 * Fills the owner entry of a checklist edit body by handing a nested writer to the value context;
 * the writer reads the option back from the payload.
 */
package circlet.planning.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class EditChecklistOwnerValue(
    val owner: EditChecklistPayload
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver: JsonValueBuilderContext) {
        class OwnerWriter : Function1<JsonBuilderContext, Unit> {
            override fun invoke(receiver: JsonBuilderContext) {
                // owner is the payload and owner.owner is the checklist owner option; a null
                // option adds nothing to the nested builder.
                owner.owner?.let { it.jsonify_KOption_StringNullable(receiver, owner.proxy.__service.registry) }
            }
        }
        receiver.value(OwnerWriter())
    }
}
