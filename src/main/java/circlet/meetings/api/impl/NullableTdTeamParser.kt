/*
 * Singleton function that turns a JSON element into a TD_Team through parse_TD_Team, forwarding
 * the call context unchanged.
 */
package circlet.meetings.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object NullableTdTeamParser : (JsonElement, CallContext) -> TD_Team {

    override fun invoke(p1: JsonElement, p2: CallContext): TD_Team = parse_TD_Team(p1, p2)

}
