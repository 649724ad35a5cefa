/*
 * Builds a JSON request body from a project id and a team id. Both are required and are written in
 * that order, with no other fields.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class RemoveAdministratorsTeamPayload(
    private val projectId: kotlin.String,
    private val teamId: kotlin.String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("projectId", projectId)
        receiver.put("teamId", teamId)
    }
}
