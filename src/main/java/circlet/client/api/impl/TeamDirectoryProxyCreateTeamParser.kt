/*
 * Converts the JSON returned when a team is created into a Ref to TD_Team, passing the call
 * context unchanged to parse_Ref_TD_Team.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref

import runtime.json.JsonElement

internal object TeamDirectoryProxyCreateTeamParser : Function2<JsonElement, CallContext, Ref<TD_Team>> {
    override fun invoke(json: JsonElement, context: CallContext) : Ref<TD_Team> {
        val r = parse_Ref_TD_Team(json, context)
        return r
    }
}
