/*
 * Builds the JSON body for creating a team: teamNameRaw is always written, and the description,
 * emails and parentId only when they are not null.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TeamDirectoryProxyCreateTeamPayload(
    private val teamNameRaw: String, private val teamDescription: String?, private val teamEmails: Array<String>?,
    private val parentId: String?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("teamNameRaw", teamNameRaw)
        if (teamDescription != null) {
            receiver.put("teamDescription", teamDescription)
        }
        if (teamEmails != null) {
            // Emails are pushed in array order; an empty but non-null array still puts the
            // teamEmails key, with no items pushed.
            receiver.putArray("teamEmails", { for (item in teamEmails) push(item) })
        }
        if (parentId != null) {
            receiver.put("parentId", parentId)
        }
    }
}
