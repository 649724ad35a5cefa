/*
 * Parses a JSON reply into a list of references to TD_Team using the call context; the object is
 * stateless and only delegates.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

public object TeamDirectoryProxyDisbandTeamParser : (JsonElement, CallContext) -> List<Ref<TD_Team>> {
    override fun invoke(json: JsonElement, ctx: CallContext) : List<Ref<TD_Team>> {
        return json.parse_List_Ref_TD_Team(ctx)
    }
}
