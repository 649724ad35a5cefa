/*
 * Builds the JSON body for editing a checklist. The id is written directly, and each of the four
 * editable fields goes through its own value class, which reads its option and the proxy registry
 * back from this payload.
 */
package circlet.planning.api.impl

import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class EditChecklistPayload(
    val proxy: PlanningProxy,
    val checklistId: String,
    val name: KOption<String>?,
    val description: KOption<String?>?,
    val owner: KOption<String?>?,
    val tag: KOption<String?>?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("checklistId", checklistId)
        // putValue runs for every field whatever its option holds; a null option only leaves that
        // field's nested writer empty.
        receiver.putValue("name", EditChecklistNameValue(this))
        receiver.putValue("description", EditChecklistDescriptionValue(this))
        receiver.putValue("owner", EditChecklistOwnerValue(this))
        receiver.putValue("tag", EditChecklistTagValue(this))
    }
}
