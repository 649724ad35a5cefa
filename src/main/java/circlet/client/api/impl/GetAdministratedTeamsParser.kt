/*
 * Parses the response into a nullable array of team references by delegating to
 * parse_Array_Ref_TD_Team, which also receives the call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object GetAdministratedTeamsParser : Function2<JsonElement, CallContext, Array<Ref<TD_Team>>?> {
    override fun invoke(payload: JsonElement, context: CallContext): Array<Ref<TD_Team>>? {
        return parse_Array_Ref_TD_Team(payload, context)
    }
}
