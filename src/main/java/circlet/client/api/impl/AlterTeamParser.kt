/*
 * Turns a JSON response element into a Ref<TD_Team>, handing the element and call context
 * unchanged to parse_Ref_TD_Team.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object AlterTeamParser : (JsonElement, CallContext) -> Ref<TD_Team> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Team> =
        parse_Ref_TD_Team(json, context)
}
