/*
 * Parses a JSON response into a nullable TD_Team reference through parse_RefNullable_TD_Team, so
 * callers must handle a null result.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref

import runtime.json.JsonElement

internal object TeamDirectoryProxyTeamByIdParser : (JsonElement, CallContext) -> Ref<TD_Team>? {

    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Team>? {
        return parse_RefNullable_TD_Team(json, context)
    }

}
