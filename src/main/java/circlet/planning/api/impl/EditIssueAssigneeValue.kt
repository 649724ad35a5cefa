/*
 * Fills the assignee entry of an issue edit body by handing a nested writer to the value context;
 * the writer reads the option back from the owning payload.
 */
package circlet.planning.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class EditIssueAssigneeValue(
    val owner: EditIssuePayload
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(receiver: JsonValueBuilderContext) {
        class AssigneeWriter : Function1<JsonBuilderContext, Unit> {
            override fun invoke(receiver: JsonBuilderContext) {
                // The assignee option may hold null, so the nullable serializer is used; a null
                // option adds nothing to the nested builder.
                owner.assignee?.let { it.jsonify_KOption_StringNullable(receiver, owner.proxy.__service.registry) }
            }
        }
        receiver.value(AssigneeWriter())
    }
}
