/*
 * Turns a JSON response element into TD_ProfileLanguage, passing the element and call context
 * unchanged to parse_TD_ProfileLanguage.
 */
package circlet.client.api.impl

import circlet.client.api.TD_ProfileLanguage
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object AlterSpokenLanguageParser : (JsonElement, CallContext) -> TD_ProfileLanguage {
    override fun invoke(json: JsonElement, context: CallContext): TD_ProfileLanguage =
        parse_TD_ProfileLanguage(json, context)
}
