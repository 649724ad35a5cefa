/*
 * Builds the JSON request body for a team-based project query, made of one required team field.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class ProjectsByTeamPayload(
    private val team: kotlin.String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.put("team", team)
    }
}
