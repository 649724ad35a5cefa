/*
 * Reads a JSON response as one Ref<TD_Team> by passing the element and the call context to
 * parse_Ref_TD_Team.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object TeamDirectoryProxyRestoreTeamParser : Function2<JsonElement, CallContext, Ref<TD_Team>> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Team> {
        return parse_Ref_TD_Team(json, context)
    }
}
