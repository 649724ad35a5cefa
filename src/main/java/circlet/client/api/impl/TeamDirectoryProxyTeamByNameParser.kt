/*
 * Parses a JSON response into a nullable TD_Team reference via parse_RefNullable_TD_Team, the same
 * call TeamDirectoryProxyTeamByIdParser makes.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref

import runtime.json.JsonElement

internal object TeamDirectoryProxyTeamByNameParser : (JsonElement, CallContext) -> Ref<TD_Team>? {

    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Team>? {
        return parse_RefNullable_TD_Team(json, context)
    }

}
