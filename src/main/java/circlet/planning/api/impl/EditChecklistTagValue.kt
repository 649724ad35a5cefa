/*
 * Fills the tag entry of a checklist edit body by handing a nested writer to the value context;
 * the writer reads the option back from the owning payload.
 */
package circlet.planning.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class EditChecklistTagValue(
    val owner: EditChecklistPayload
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver: JsonValueBuilderContext) {
        class TagWriter : Function1<JsonBuilderContext, Unit> {
            override fun invoke(receiver: JsonBuilderContext) {
                // A null option adds nothing; otherwise the nullable-string option serializes
                // itself with the proxy service's registry.
                owner.tag?.let { it.jsonify_KOption_StringNullable(receiver, owner.proxy.__service.registry) }
            }
        }
        receiver.value(TagWriter())
    }
}
