/*
 * Wraps the parse_TD_Language extension as a function object that turns a JSON element and call
 * context into a TD_Language.
 */
package circlet.planning.api.impl

import circlet.client.api.TD_Language
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object RefTDLanguageParser : (JsonElement, CallContext) -> TD_Language {
    override fun invoke(element: JsonElement, context: CallContext) = element.parse_TD_Language(context)
}
