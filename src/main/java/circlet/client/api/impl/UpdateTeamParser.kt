/*
 * Stateless decoder that turns a reply into a Ref<TD_Team> with parse_Ref_TD_Team. It can be used
 * wherever a (JsonElement, CallContext) function is expected, and it yields the same type that
 * updateTeam returns.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref

import runtime.json.JsonElement

internal object UpdateTeamParser : ((JsonElement, CallContext) -> Ref<TD_Team>) {
    override operator fun invoke(json: JsonElement, context: CallContext): Ref<TD_Team> = json.parse_Ref_TD_Team(context)
}
