/*
 * Fills the status entry of an issue edit body by handing a nested writer to the value context;
 * the writer reads the option back from the payload.
 */
package circlet.planning.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class EditIssueStatusValue(
    val owner: EditIssuePayload
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver: JsonValueBuilderContext) {
        class StatusWriter : Function1<JsonBuilderContext, Unit> {
            override fun invoke(receiver: JsonBuilderContext) {
                // The status option holds a non-null string, so the non-nullable serializer is
                // used; a null option adds nothing.
                owner.status?.let { it.jsonify_KOption_String(receiver, owner.proxy.__service.registry) }
            }
        }
        receiver.value(StatusWriter())
    }
}
