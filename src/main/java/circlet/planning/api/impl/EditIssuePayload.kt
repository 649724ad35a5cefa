/*
 * Builds the JSON body for editing an issue. The id is written directly, and title, description,
 * assignee and status each go through their own value class, which reads its option and the proxy
 * registry back from this payload.
 */
package circlet.planning.api.impl

import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class EditIssuePayload(
    val proxy: PlanningProxy,
    val issueId: String,
    val title: KOption<String>?,
    val description: KOption<String?>?,
    val assignee: KOption<String?>?,
    val status: KOption<String>?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("issueId", issueId)
        // Every field is passed to putValue even when its option is null; the value class then
        // simply writes nothing inside.
        receiver.putValue("title", EditIssueTitleValue(this))
        receiver.putValue("description", EditIssueDescriptionValue(this))
        receiver.putValue("assignee", EditIssueAssigneeValue(this))
        receiver.putValue("status", EditIssueStatusValue(this))
    }
}
