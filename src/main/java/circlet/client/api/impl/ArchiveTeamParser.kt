/*
 * Turns a JSON response into a list of team references by passing the element and call context
 * straight to parse_List_Ref_TD_Team.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

object ArchiveTeamParser : ((runtime.json.JsonElement, circlet.platform.api.CallContext) -> List<circlet.platform.api.Ref<circlet.client.api.TD_Team>>) {
    override fun invoke(elem: JsonElement, ctx: CallContext): List<Ref<TD_Team>> {
        return parse_List_Ref_TD_Team(elem, ctx)
    }
}
