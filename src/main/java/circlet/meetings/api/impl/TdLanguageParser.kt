/*
 * Singleton function that turns a JSON element into a TD_Language through parse_TD_Language,
 * forwarding the call context unchanged.
 */
package circlet.meetings.api.impl

import circlet.client.api.TD_Language
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object TdLanguageParser : (JsonElement, CallContext) -> TD_Language {

    override fun invoke(p1: JsonElement, p2: CallContext): TD_Language = parse_TD_Language(p1, p2)
}
