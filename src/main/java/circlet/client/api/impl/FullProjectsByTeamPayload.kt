/*
 * Builds a request body that holds only the team id under the "teamId" field.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class FullProjectsByTeamPayload(
    private val teamId: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("teamId", teamId)
    }
}
