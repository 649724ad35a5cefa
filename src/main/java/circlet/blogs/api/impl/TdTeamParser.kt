/*
 * Hands JSON-with-context parsing to parse_TD_Team and returns its nullable TD_Team result
 * unchanged.
 */
package circlet.blogs.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object TdTeamParser : Function2<JsonElement, CallContext, TD_Team?> {
    override fun invoke(json: JsonElement, context: CallContext): TD_Team? =
        parse_TD_Team(json, context)
}
