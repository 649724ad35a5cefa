/*
 * Builds a JSON object holding only the team and member strings, written in that order.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class AddTeamAdminPayload(
    val team: String
    , val member: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(json: JsonBuilderContext) {
        json.put("team", team)
        json.put("member", member)
    }
}
