/*
 * Writes a JSON request body with two string entries: the channel under "channel" and the team
 * under "team".
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class InviteTeamPayload(
    private val channel: String,
    private val team: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("channel", channel)
        builder.put("team", team)
    }
}
