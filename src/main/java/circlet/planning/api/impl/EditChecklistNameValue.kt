/*
 * Fills the name entry of a checklist edit body by handing a nested writer to the value context;
 * the writer reads the option back from the owning payload.
 */
package circlet.planning.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class EditChecklistNameValue(
    val owner: EditChecklistPayload
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver: JsonValueBuilderContext) {
        class NameWriter : Function1<JsonBuilderContext, Unit> {
            override fun invoke(receiver: JsonBuilderContext) {
                // The name option holds a non-null string, so the non-nullable serializer is used;
                // a null option adds nothing.
                owner.name?.let { it.jsonify_KOption_String(receiver, owner.proxy.__service.registry) }
            }
        }
        receiver.value(NameWriter())
    }
}
