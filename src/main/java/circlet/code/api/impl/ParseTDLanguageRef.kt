/*
 * Offers parse_TD_Language as a single reusable function object taking JSON and a call context.
 */
package circlet.code.api.impl

import circlet.client.api.TD_Language
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseTDLanguageRef : (JsonElement, CallContext) -> TD_Language {
    /**
     * Delegates directly, adding no checks.
     */
    override fun invoke(json: JsonElement, context: CallContext): TD_Language = parse_TD_Language(json, context)
}
